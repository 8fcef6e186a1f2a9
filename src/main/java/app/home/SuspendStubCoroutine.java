package app.home;

/**
 * Body whose k only calls y6.b_2.b and returns. a always passes arity 2, whatever this instance
 * was constructed with.
 */
public final class SuspendStubCoroutine extends E8.g_2 implements L8.p_2 {
    public SuspendStubCoroutine(int arity, C8.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new SuspendStubCoroutine(2, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        V8.v_2 coroutineScope = (V8.v_2) object;
        C8.d_2 continuation = (C8.d_2) object2;
        y8.j unitValue = y8.j.a;
        ((SuspendStubCoroutine) a(continuation, coroutineScope)).k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);
        return y8.j.a;
    }
}
