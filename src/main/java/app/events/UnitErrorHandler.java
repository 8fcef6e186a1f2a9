package app.events;

import L8.l_2;

import y8.j;

public final class UnitErrorHandler implements l_2 {
    public static final UnitErrorHandler INSTANCE = new UnitErrorHandler();

    @Override // L8.l_2
    public final Object h(Object value) {
        Throwable error = (Throwable) value;
        return j.a;
    }
}
