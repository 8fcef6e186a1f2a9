package app.ads4;

import android.app.Activity;

/**
 * Coroutine body that shows the SplashAdManager's stored interstitial. a() builds a copy for each
 * continuation, and f() runs it at once.
 */
public final class SplashAdDisplayCoroutine extends E8.g_2 implements L8.p_2 {

    public final Activity activity;
    public final SplashAdManager manager;
    public final L8.l_2 listener;

    public SplashAdDisplayCoroutine(SplashAdManager splashAdManager, Activity activity, L8.l_2 adLoadCallback, C8.d_2 continuation) {
        super(2, continuation);
        this.manager = splashAdManager;
        this.activity = activity;
        this.listener = adLoadCallback;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new SplashAdDisplayCoroutine(manager, activity, listener, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SplashAdDisplayCoroutine coroutine = (SplashAdDisplayCoroutine) a((C8.d_2) obj2, (V8.v_2) obj);
        coroutine.k(y8.j.a);
        return y8.j.a;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);
        final SplashAdManager splashAdManager = manager;
        W4.a_2 interstitialAdObj = splashAdManager.interstitialAd;
        // The field is cleared before the ad is used, so each stored ad is taken by one run only.
        // A later run sees null and returns.
        splashAdManager.interstitialAd = null;
        Activity activityObj = activity;
        if (interstitialAdObj != null) {
            interstitialAdObj.c(activityObj);
        }
        if (interstitialAdObj != null) {
            // The content callback gets the manager so that dismiss and failure events can reset
            // its isShowing flag.
            interstitialAdObj.b(new SplashInterstitialContentCallback(splashAdManager, activityObj, listener));
        }

        return y8.j.a;
    }
}
