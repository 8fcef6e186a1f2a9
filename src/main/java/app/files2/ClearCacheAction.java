package app.files2;

import app.coroutine.context.Continuation;

import core.UnitValue;

import coroutines.CoroutineScope;

import functions.Action;
import functions.Function2;

import results.ResultUtils;

import suspending.SuspendLambda;

/**
 * Coroutine body that runs onDone exactly once per invocation.
 */
public final class ClearCacheAction extends SuspendLambda implements Function2 {
    public final Action onDone;

    public ClearCacheAction(Action action, Continuation continuation) {
        super(2, continuation);
        this.onDone = action;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearCacheAction(onDone, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Builds a fresh instance for each call, so each run keeps its own continuation.
        ClearCacheAction action = (ClearCacheAction) create((Continuation) p2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // A failed resume result is rethrown before onDone can run.
        ResultUtils.throwOnFailure(p1);
        this.onDone.invoke();
        return UnitValue.INSTANCE;
    }
}
