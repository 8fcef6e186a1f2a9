package app.home;

/**
 * Same as SuspendStubCoroutine. k only calls y6.b_2.b. a builds the copy with arity 2 regardless
 * of this instance's arity.
 */
public final class SuspendStubCoroutine2 extends E8.g_2 implements L8.p_2 {
    public SuspendStubCoroutine2(int arity, C8.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new SuspendStubCoroutine2(2, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        V8.v_2 coroutineScope = (V8.v_2) object;
        C8.d_2 continuation = (C8.d_2) object2;
        y8.j unitValue = y8.j.a;
        ((SuspendStubCoroutine2) a(continuation, coroutineScope)).k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);
        return y8.j.a;
    }
}
