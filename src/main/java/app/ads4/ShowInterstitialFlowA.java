/*
 * Shows the interstitial held by the given AdManager and attaches AdEventListener kind 5, passing
 * along the manager and the handler. The lambda has arity 2. invoke clones it via create with the
 * new continuation, runs the body straight through, and returns Unit whatever the body returns.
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

public final class ShowInterstitialFlowA extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowInterstitialFlowA(adState, activity, scope, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        ShowInterstitialFlowA flow = (ShowInterstitialFlowA) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows a failed resume value before the ad is touched.
        ResultUtils.throwOnFailure(p1);
        AdManager AdState = this.adState;
        InterstitialAd interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        // The field is re-read after show, so the listener goes on only if an ad is still held.
        interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            // Kind 5 selects how AdEventListener treats events for this manager.
            interstitialAd.setFullScreenContentCallback(new AdEventListener(5, AdState, scope));
        }
        return UnitValue.INSTANCE;
    }
}
