/*
 * Coroutine body for an AdManager slot. It shows that manager's interstitial on the activity and
 * registers an AdEventListener of kind 2 for its full-screen events. The body has no suspension
 * points, so invoke copies the lambda through create, runs it to completion and returns Unit.
 */
package app.ads4;

import android.app.Activity;

import app.ads.AdEventListener;
import app.ui.actions2.AdEventHandler;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import core.UnitValue;
import results.ResultUtils;

public final class LockInterstitialFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdManager adManager;
    public final Activity activity;
    public final AdEventHandler scope;

    public LockInterstitialFlow(AdManager adManager, Activity activity, AdEventHandler adEventHandler, Continuation continuation) {
        super(2, continuation);
        this.adManager = adManager;
        this.activity = activity;
        this.scope = adEventHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockInterstitialFlow(adManager, activity, scope, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        LockInterstitialFlow flow = (LockInterstitialFlow) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // A failure passed in as the resume value is thrown here instead of showing the ad.
        ResultUtils.throwOnFailure(p1);
        AdManager adManager = this.adManager;
        InterstitialAd interstitialAd = adManager.interstitialAd;
        // A null ad skips showing, and unless the field changes in the meantime the listener step
        // below is skipped too.
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        interstitialAd = adManager.interstitialAd;
        if (interstitialAd != null) {
            // Kind 2 tells the shared AdEventListener which slot the events belong to; the handler
            // travels with it.
            interstitialAd.setFullScreenContentCallback(new AdEventListener(2, adManager, scope));
        }
        return UnitValue.INSTANCE;
    }
}
