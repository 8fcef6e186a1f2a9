/*
 * Coroutine body that SplashAdManager.showSplashAd runs on the main dispatcher to put the loaded
 * splash interstitial on screen. It takes the ad from the manager, clears the manager's field,
 * shows the ad in the stored activity and attaches a SplashInterstitialContentCallback, so later
 * show, click, dismiss and failure events reach the listener.
 */
package app.ads4;

import android.app.Activity;

public final class SplashAdDisplayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Activity activity;
    public final SplashAdManager manager;
    public final kotlin.jvm.functions.Function1 listener;

    public SplashAdDisplayCoroutine(SplashAdManager splashAdManager, Activity activity, kotlin.jvm.functions.Function1 adLoadCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = splashAdManager;
        this.activity = activity;
        this.listener = adLoadCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashAdDisplayCoroutine(manager, activity, listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance carrying the same manager, activity and listener, and its
        // body runs straight away; the result is always Unit because invokeSuspend never suspends.
        SplashAdDisplayCoroutine coroutine = (SplashAdDisplayCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final SplashAdManager splashAdManager = manager;
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAdObj = splashAdManager.interstitialAd;
        // The field is emptied before showing, so a second run finds null and shows nothing; when
        // no ad was loaded neither branch runs and the listener is not called from here.
        splashAdManager.interstitialAd = null;
        Activity activityObj = activity;
        if (interstitialAdObj != null) {
            interstitialAdObj.show(activityObj);
        }
        if (interstitialAdObj != null) {
            interstitialAdObj.setFullScreenContentCallback(new SplashInterstitialContentCallback(splashAdManager, activityObj, listener));
        }

        return kotlin.Unit.INSTANCE;
    }
}
