/*
 * Shows the merge slot's interstitial and attaches AdEventListener kind 3, after first logging
 * whether the shared merge state holds an ad. invoke copies the lambda via create and runs the
 * body in one pass, returning Unit. When the captured state has no ad, the log still runs but
 * nothing is shown.
 */
package app.ads4;

import android.app.Activity;
import android.util.Log;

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

public final class ShowMergeInterstitialFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdState adState;
    public final Activity activity;
    public final AdEventHandler scope;

    public ShowMergeInterstitialFlow(AdState AdState, Activity activity, AdEventHandler adEventHandler, Continuation continuation) {
        super(2, continuation);
        this.adState = AdState;
        this.activity = activity;
        this.scope = adEventHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMergeInterstitialFlow(adState, activity, scope, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        ShowMergeInterstitialFlow flow = (ShowMergeInterstitialFlow) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultUtils.throwOnFailure(p1);

        // The log reads the merge singleton through providerTwo, creating it if needed, and that
        // need not be the adState this flow was given.
        AdState mergeState = AdState.providerTwo.getMergeState();
        Log.d("check_merge_inter",
                "showInterAd: " + (mergeState.interstitialAd != null));

        // From here on, only the captured adState is used, both for showing and for the listener.
        AdState adState = this.adState;
        InterstitialAd interstitialAd = adState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
        // Re-read after show, so the listener is attached only if an ad is still held.
        interstitialAd = adState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new AdEventListener(3, adState, scope));
        }
        return UnitValue.INSTANCE;
    }
}
