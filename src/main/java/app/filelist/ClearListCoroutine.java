/*
 * Coroutine body that makes the owning fragment's adapter redraw every row.
 * DocumentListFragment3.onNewData launches it on the main dispatcher, and it does nothing while
 * the adapter is still null.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ClearListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment3 this$0;

    public ClearListCoroutine(DocumentListFragment3 $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation var2) {
        return new ClearListCoroutine(this.this$0, var2);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        ClearListCoroutine coroutine = (ClearListCoroutine) this.create(value, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // setupUi assigns the adapter, so before that runs this is null and the refresh is
        // skipped.
        FileListAdapter adapter = this.this$0.adapter;
        if (adapter != null) {
            // Adapter notifications have to run on the main thread, which is why onNewData
            // launches this on Dispatchers.getMain().
            adapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
