package app.coroutine.internal;

import kotlin.coroutines.Continuation;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlin's SuspendLambda: the decompiled coroutine bodies override create with the parameters in
// the order (completion, value), which this class maps to SuspendLambda's create(value,
// completion).
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
