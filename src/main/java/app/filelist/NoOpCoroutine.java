package app.filelist;

/**
 * Coroutine whose body does nothing. onFinished launches it.
 */
public final class NoOpCoroutine extends E8.g_2 implements L8.p_2 {
    public NoOpCoroutine(int i, C8.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        // A copy always gets 2, whatever value the original was built with.
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        V8.v_2 scope = (V8.v_2) obj;
        NoOpCoroutine coroutine = (NoOpCoroutine) a((C8.d_2) obj2, scope);
        y8.j unit = y8.j.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        return y8.j.a;
    }
}
