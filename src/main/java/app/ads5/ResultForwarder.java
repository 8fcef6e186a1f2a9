package app.ads5;

import app.files.CompositeAction;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import runtime.UnitValue;

public final class ResultForwarder implements Function1 {

    public final boolean flag;
    public final CompositeAction callback;

    public ResultForwarder(CompositeAction callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object hasPurchased) {
        // The argument must be a Boolean; anything else fails on the cast or the unboxing.
        boolean req = (boolean) hasPurchased;
        // With flag true the result is always true. With flag false the received value passes
        // through unchanged.
        Boolean result = flag || req; // Combine the flag with the received value
        callback.invoke(result); // Pass the combined result to the callback
        return UnitValue.INSTANCE;
    }
}
