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
 * Shows the held interstitial and then attaches an AdEventListener of kind 6 for this manager and
 * handler.
 */
public final class ShowInterstitialFlowB extends SuspendLambda implements Function2 {
    public final AdManager adManager;
    public final Activity activity;
    public final AdEventHandler scope;

    public ShowInterstitialFlowB(AdManager adManager, Activity activity, AdEventHandler adEventHandler, Continuation continuation) {
        super(2, continuation);
        this.adManager = adManager;
        this.activity = activity;
        this.scope = adEventHandler;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowInterstitialFlowB(adManager, activity, scope, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // A new instance is created on each call. Its invokeSuspend result is ignored and Unit is
        // returned.
        ShowInterstitialFlowB flow = (ShowInterstitialFlowB) create((Continuation) p2, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultUtils.throwOnFailure(p1);
        AdManager adManager = this.adManager;
        FullScreenAd interstitialAd = adManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        // Re-reads the field after show, and skips the listener if the ad is no longer held.
        interstitialAd = adManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setCallback(new AdEventListener(6, adManager, scope));
        }
        return UnitValue.INSTANCE;
    }
}
