// Stand-in for a Firebase Sessions internal coroutine (not served here): it would hand a session
// update received by the SessionLifecycleClient to the session subscribers; with Firebase absent
// there are no subscribers, so it completes at once.
package s7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class N extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String update;

    public N(String update, Continuation completion) {
        super(2, completion);
        this.update = update;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new N(this.update, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((N) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
