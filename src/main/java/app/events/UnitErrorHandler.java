/*
 * Shared callback that casts its argument to Throwable and returns Unit, so any error handed to it
 * is dropped.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitErrorHandler implements Function1 {
    public static final UnitErrorHandler INSTANCE = new UnitErrorHandler();

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        return Unit.INSTANCE;
    }
}
