/*
 * Same show step as SplashAdDisplayCoroutine, but for AdManager: it takes the manager's loaded
 * interstitial, clears the field, shows the ad in the activity and attaches an AdEventListener
 * built from 4, the manager and the listener.
 */
package app.ads4;

import android.app.Activity;

import app.ads.AdEventListener;

public final class SplashAdShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Activity activity;
    public final AdManager manager;
    public final kotlin.jvm.functions.Function1 listener;

    public SplashAdShowCoroutine(AdManager manager, Activity activity, kotlin.jvm.functions.Function1 adLoadCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.activity = activity;
        this.listener = adLoadCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashAdShowCoroutine(manager, activity, listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs immediately on a new instance built by create; Unit is returned whatever
        // invokeSuspend does, since it never suspends.
        SplashAdShowCoroutine coroutine = (SplashAdShowCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final AdManager adManager = manager;
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAdObj = adManager.interstitialAd;
        // Clearing before show means the ad can be shown only once through this path; with no
        // loaded ad nothing is shown and no event listener is attached, so the listener hears
        // nothing from here.
        adManager.interstitialAd = null;
        if (interstitialAdObj != null) {
            interstitialAdObj.show(activity);
        }
        if (interstitialAdObj != null) {
            interstitialAdObj.setFullScreenContentCallback(new AdEventListener(4, adManager, listener));
        }

        return kotlin.Unit.INSTANCE;
    }
}
