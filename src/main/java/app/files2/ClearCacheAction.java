/*
 * Runs a no-argument callback as a coroutine body so a caller can launch it on a chosen
 * dispatcher. Each invocation calls the callback once and returns Unit.
 */
package app.files2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import core.UnitValue;
import results.ResultUtils;

public final class ClearCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onDone;

    /**
     * Stored as given; a null action fails only when the body runs.
     */
    public ClearCacheAction(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.onDone = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCacheAction(onDone, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call gets a fresh copy bound to its own continuation.
        ClearCacheAction action = (ClearCacheAction) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // A failure resumed into the lambda is rethrown before the callback runs.
        ResultUtils.throwOnFailure(p1);
        this.onDone.invoke();
        return UnitValue.INSTANCE;
    }
}
