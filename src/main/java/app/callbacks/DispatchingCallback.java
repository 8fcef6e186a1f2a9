package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a result on to callback. Kind 1 turns the favourite toggle's Boolean into the event
 * names "BOOKMARK_ADD" (true) and "BOOKMARK_REMOVE" (false); other kinds pass the value as it is.
 */
public final class DispatchingCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public DispatchingCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 1) {
            this.callback.invoke(((Boolean) arg).booleanValue() ? "BOOKMARK_ADD" : "BOOKMARK_REMOVE");
        } else {
            this.callback.invoke(arg);
        }
        return Unit.INSTANCE;
    }
}
