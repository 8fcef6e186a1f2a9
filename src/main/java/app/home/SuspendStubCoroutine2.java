/*
 * Coroutine body with no fields whose only work is to rethrow a failed result and return Unit.
 * invoke builds a copy with the given continuation and runs it immediately.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendStubCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendStubCoroutine2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and arity 2 is fixed for every copy.
        return new SuspendStubCoroutine2(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        Unit unitValue = Unit.INSTANCE;
        ((SuspendStubCoroutine2) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when resumed with a failure; the Unit from invoke never does.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
