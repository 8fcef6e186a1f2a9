/*
 * A coroutine body that writes the purchase flag given at construction into shared preferences.
 * create and invoke follow the SuspendLambda pattern of copying the lambda for each completion and
 * then running it.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the result of the splash purchase check: the flag AppStateUtils.isPurchased reads. A
 * check that finds nothing clears a purchase stored before.
 */
public final class PurchaseFlagSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashBaseActivity activity;
    public final boolean purchased;

    public PurchaseFlagSaver(SplashBaseActivity activity, boolean purchased, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.purchased = purchased;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PurchaseFlagSaver(activity, purchased, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh copy bound to this completion, so one instance can be started
        // more than once.
        return ((PurchaseFlagSaver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Mode 0 is MODE_PRIVATE. apply writes asynchronously, and false overwrites any true
        // stored before.
        activity.getSharedPreferences("PURCHASE_PREF_FILE", 0).edit().putBoolean("PURCHASE_PREF_KEY", purchased).apply();
        return Unit.INSTANCE;
    }
}
