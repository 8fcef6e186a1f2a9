package app.home;

/**
 * Body whose k does nothing except call y6.b_2.b on its input. a always builds the copy with arity
 * 2, whatever the constructor got.
 */
public final class IdleCoroutine extends E8.g_2 implements L8.p_2 {
    public IdleCoroutine(int arity, C8.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new IdleCoroutine(2, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        V8.v_2 coroutineScope = (V8.v_2) object;
        C8.d_2 continuation = (C8.d_2) object2;
        y8.j unitValue = y8.j.a;
        ((IdleCoroutine) a(continuation, coroutineScope)).k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object object) {
        y6.b_2.b(object);
        return y8.j.a;
    }
}
