package app.nativeads;

/**
 * Only reports LOAD_FAILED. It never changes a manager's adResult, so observer state does not move
 * because of it.
 */
public final class NotifyLoadFailedJob extends E8.g_2 implements L8.p_2 {

    public final L8.l_2 callback;

    public NotifyLoadFailedJob(L8.l_2 callback, C8.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        callback.h("LOAD_FAILED");
        return y8.j.a;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object o) {
        return new NotifyLoadFailedJob(callback, continuation);
    }

    @Override
    public final Object f(Object o, Object o2) {
        NotifyLoadFailedJob anon = (NotifyLoadFailedJob) a((C8.d_2) o2, (V8.v_2) o);
        y8.j unitValue = y8.j.a;
        anon.k(unitValue);
        return unitValue;
    }
}
