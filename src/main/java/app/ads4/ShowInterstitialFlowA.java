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
 * Shows the held interstitial and then attaches an AdEventListener of kind 5, bound to this
 * manager and handler.
 */
public final class ShowInterstitialFlowA extends SuspendLambda implements Function2 {
    public final AdManager adState;
    public final Activity activity;
    public final AdEventHandler scope;

    public ShowInterstitialFlowA(AdManager adState, Activity activity, AdEventHandler adEventHandler, Continuation continuation) {
        super(2, continuation);
        this.adState = adState;
        this.activity = activity;
        this.scope = adEventHandler;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowInterstitialFlowA(adState, activity, scope, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // Each invocation creates a new instance. The invokeSuspend result is discarded and Unit
        // is returned.
        ShowInterstitialFlowA flow = (ShowInterstitialFlowA) create((Continuation) p2, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultUtils.throwOnFailure(p1);
        AdManager AdState = this.adState;
        FullScreenAd interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        // The field is read again after show, so the listener is attached only if an ad is still
        // held at that point.
        interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setCallback(new AdEventListener(5, AdState, scope));
        }
        return UnitValue.INSTANCE;
    }
}
