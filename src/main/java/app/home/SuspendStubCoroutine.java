/*
 * Coroutine body with no fields and no effect: running it only rethrows a failed result and
 * returns Unit. invoke creates a copy through create and runs it synchronously.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendStubCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendStubCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies always get arity 2, regardless of the value this instance was built with.
        return new SuspendStubCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        Unit unitValue = Unit.INSTANCE;
        ((SuspendStubCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a failed resume result can make this body throw.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
