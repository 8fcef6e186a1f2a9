/*
 * Coroutine body that writes a debug log line and then asks the home fragment to refresh its
 * counts through updateCounts. invoke creates a fresh copy bound to the same fragment and runs it
 * at once with Unit. The body does not suspend, so when started through invoke, updateCounts runs
 * on the calling thread.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import android.util.Log;

public final class LogFileNumbersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public LogFileNumbersCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogFileNumbersCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        Unit unitValue = Unit.INSTANCE;
        ((LogFileNumbersCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // Logged under the change_detect tag before the update, so the line appears even if
        // updateCounts throws.
        Log.d("change_detect", "onSuccess: post fileNumbers");
        this.fragment.updateCounts();
        return Unit.INSTANCE;
    }
}
