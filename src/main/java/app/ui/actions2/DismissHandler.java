/*
 * Runs the stored callback in response to a state string passed to invoke, and always returns
 * Unit. In mode 0, both "DISMISS" and "DISPLAY_FAILED" run the callback; in any other mode only
 * "DISMISS" does.
 */
package app.ui.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissHandler implements Function1 {
    public final Function0 callback;
    public final int mode;

    public DismissHandler(Function0 callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }
    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to String, so a non-string argument throws ClassCastException. A
        // null state passes the cast but matches neither string.
        String state = (String) p1;
        switch (mode) {
            case 0:
                if (Intrinsics.areEqual(state, "DISMISS")) {
                    callback.invoke();
                } else if (Intrinsics.areEqual(state, "DISPLAY_FAILED")) {
                    callback.invoke();
                }
                break;
            default:
                if (Intrinsics.areEqual(state, "DISMISS")) {
                    callback.invoke();
                } else {
                    Intrinsics.areEqual(state, "DISPLAY_FAILED");
                }
        }
        return Unit.INSTANCE;
    }
}
