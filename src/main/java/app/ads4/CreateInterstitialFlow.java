/*
 * Shows the create slot's loaded interstitial on the given activity, then attaches an
 * AdEventListener of kind 1 for its full-screen events. invoke builds a fresh copy through create
 * and runs invokeSuspend on it once. If no ad is held, nothing is shown and no listener is set.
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

public final class CreateInterstitialFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdState adState;
    public final Activity activity;
    /**
     * Passed on to the AdEventListener; the flow itself does not use it.
     */
    public final AdEventHandler scope;

    public CreateInterstitialFlow(AdState adState, Activity activity, AdEventHandler adEventHandler, Continuation continuation) {
        super(2, continuation);
        this.adState = adState;
        this.activity = activity;
        this.scope = adEventHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateInterstitialFlow(adState, activity, scope, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // A fresh instance for each call binds that run to its own continuation instead of the one
        // this object was built with.
        CreateInterstitialFlow flow = (CreateInterstitialFlow) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows before anything is shown if the value resumed into the lambda carries a
        // failure.
        ResultUtils.throwOnFailure(p1);
        AdState AdState = this.adState;
        InterstitialAd interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        // Read again after show, so the listener is attached only if the slot still holds an ad at
        // that point.
        interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new AdEventListener(1, AdState, scope));
        }
        return UnitValue.INSTANCE;
    }
}
