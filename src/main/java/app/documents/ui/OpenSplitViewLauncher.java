/*
 * First step of opening the split view from the picker. It carries the adapter and item into
 * OpenSplitViewContinuation, where the password checks and the screen change happen.
 */
package app.documents.ui;

import app.coroutine.context.Continuation;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import functions.Function2;
import model.FileItem;
import results.ResultUtils;
import scheduling.MainDispatcher;
import scopes.IoDispatcher;
import suspending.SuspendLambda;
import unit.UnitValue;

/**
 * Entry coroutine that only starts OpenSplitViewContinuation in a new scope on the main dispatcher.
 * It returns UnitValue.INSTANCE without waiting for that job.
 */
public final class OpenSplitViewLauncher extends SuspendLambda implements Function2 {
    public final FileItem item;
    public final FileSelectAdapter adapter;
    public OpenSplitViewLauncher(Continuation continuation, FileSelectAdapter fileSelectAdapter, FileItem fileItem) {
        super(2, continuation);
        item = fileItem;
        adapter = fileSelectAdapter;
    }
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies the captured adapter and item into a new instance for the given continuation; the
        // value argument is ignored.
        return new OpenSplitViewLauncher(continuation, adapter, item);
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy at once with a Unit result.
        return ((OpenSplitViewLauncher) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resumed result; on the first run it is the Unit passed by invoke.
        ResultUtils.throwOnFailure(result);
        MainDispatcher dispatcher = Dispatchers.INSTANCE;
        FileSelectAdapter adapter1 = adapter;
        // Only the inner dispatcher of the main dispatcher goes into the new scope. The
        // continuation gets null and the returned job is discarded.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(dispatcher.dispatcher), null, 0, new OpenSplitViewContinuation(null, adapter1, item), 3);
        return UnitValue.INSTANCE;
    }
}
