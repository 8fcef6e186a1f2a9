/*
 * Coroutine body that hands a file to the shared selection. It calls the view model's selectItem
 * with the item and a SelectItemAction built from the adapter and code 0.
 */
package app.documents.ui;

import app.coroutine.context.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import model.FileItem;
import results.ResultUtils;
import suspending.SuspendLambda;
import unit.UnitValue;

public final class SplitFileContinuation extends SuspendLambda implements Function2 {
    public final FileSelectAdapter adapter;
    public final FileItem item;
    public SplitFileContinuation(Continuation continuation, FileSelectAdapter fileSelectAdapter, FileItem fileItem) {
        super(2, continuation);
        adapter = fileSelectAdapter;
        item = fileItem;
    }
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies the captured adapter and item into a new instance; the value argument is ignored.
        return new SplitFileContinuation(continuation, adapter, item);
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy at once with a Unit result, which throwOnFailure lets through.
        return ((SplitFileContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        FileSelectAdapter adapter1 = adapter;
        adapter1.viewModel.selectItem(item, new SelectItemAction(adapter1, 0));
        return UnitValue.INSTANCE;
    }
}
