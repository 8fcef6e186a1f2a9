package suspending;

import app.coroutine.context.Continuation;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlin's SuspendLambda: the decompiled coroutine bodies override create with the parameters in
// the order (completion, value) and with app.coroutine.context.Continuation, which this class
// maps to SuspendLambda's create(value, completion).
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation, kotlin.jvm.functions.Function2<Object, Object, Object> {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(Continuation.of((kotlin.coroutines.Continuation<Object>) completion), value);
    }
}
