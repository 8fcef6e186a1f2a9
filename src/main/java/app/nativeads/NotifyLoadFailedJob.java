/*
 * Coroutine body whose only effect is to call the given callback once with LOAD_FAILED when it
 * runs. The dispatcher of the scope it is launched on decides which thread the callback runs on.
 */
package app.nativeads;

public final class NotifyLoadFailedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function1 callback;

    public NotifyLoadFailedJob(kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        callback.invoke("LOAD_FAILED");
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only the callback is carried over.
        return new NotifyLoadFailedJob(callback, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Builds a copy and runs it straight away, so LOAD_FAILED is delivered before invoke
        // returns Unit.
        NotifyLoadFailedJob anon = (NotifyLoadFailedJob) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        anon.invokeSuspend(unitValue);
        return unitValue;
    }
}
