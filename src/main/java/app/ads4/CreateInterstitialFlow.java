package app.ads4;

import android.app.Activity;

import app.ads.AdEventListener;
import app.ui.actions2.AdEventHandler;

import app.coroutine.context.Continuation;

import core.UnitValue;

import coroutines.CoroutineScope;

import functions.Function2;

import interstitial.FullScreenAd;

import results.ResultUtils;

import suspending.SuspendLambda;

/**
 * Shows the create-state interstitial and then attaches an AdEventListener of kind 1 bound to this
 * state.
 */
public final class CreateInterstitialFlow extends SuspendLambda implements Function2 {
    public final AdState adState;
    public final Activity activity;
    public final AdEventHandler scope;

    public CreateInterstitialFlow(AdState adState, Activity activity, AdEventHandler adEventHandler, Continuation continuation) {
        super(2, continuation);
        this.adState = adState;
        this.activity = activity;
        this.scope = adEventHandler;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CreateInterstitialFlow(adState, activity, scope, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // Each call builds its own instance. invokeSuspend's result is dropped and Unit is
        // returned.
        CreateInterstitialFlow flow = (CreateInterstitialFlow) create((Continuation) p2, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultUtils.throwOnFailure(p1);
        AdState AdState = this.adState;
        FullScreenAd interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        // Read again after show, and the listener is attached only if an ad is still present.
        interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setCallback(new AdEventListener(1, AdState, scope));
        }
        return UnitValue.INSTANCE;
    }
}
