/*
 * A coroutine body with no fields, so every copy behaves the same. invoke builds a new copy that
 * carries only the given continuation, runs it at once, and returns Unit without suspending.
 */
package app.home;

/**
 * Body whose invokeSuspend does nothing except call throwOnFailure on its input. create always builds the copy with arity
 * 2, whatever the constructor got.
 */
public final class IdleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The arity given here only affects this instance; copies from create ignore it.
     */
    public IdleCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new IdleCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object2;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ((IdleCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        return kotlin.Unit.INSTANCE;
    }
}
