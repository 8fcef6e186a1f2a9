package app.filelist;

import C8.Continuation;
import E8.SuspendLambda;
import L8.Function2;
import y8.Unit;

/**
 * Started by reloadFiles. It calls d() on the adapter when one exists and does nothing otherwise.
 */
public final class ClearListCoroutine extends SuspendLambda implements Function2 {
    public final DocumentListFragment3 this$0;

    public ClearListCoroutine(DocumentListFragment3 $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation a(Continuation var2, Object value) {
        return new ClearListCoroutine(this.this$0, var2);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        // Each invoke runs a new instance built by a(), bound to the same fragment.
        ClearListCoroutine coroutine = (ClearListCoroutine) this.a((Continuation) $completion, value);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        y6.b_2.b($result);
        w0.L_2 adapter = this.this$0.adapter;
        if (adapter != null) {
            adapter.d();
        }

        return Unit.INSTANCE;
    }
}
