package app.ads4;

import android.app.Activity;

import app.ads.AdEventListener;

/**
 * Coroutine body that hands the manager's stored interstitial to the activity. a() builds a fresh
 * copy for each continuation, and f() runs that copy at once.
 */
public final class SplashAdShowCoroutine extends E8.g_2 implements L8.p_2 {

    public final Activity activity;
    public final AdManager manager;
    public final L8.l_2 listener;

    public SplashAdShowCoroutine(AdManager manager, Activity activity, L8.l_2 adLoadCallback, C8.d_2 continuation) {
        super(2, continuation);
        this.manager = manager;
        this.activity = activity;
        this.listener = adLoadCallback;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new SplashAdShowCoroutine(manager, activity, listener, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SplashAdShowCoroutine coroutine = (SplashAdShowCoroutine) a((C8.d_2) obj2, (V8.v_2) obj);
        coroutine.k(y8.j.a);
        return y8.j.a;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);
        final AdManager adManager = manager;
        W4.a_2 interstitialAdObj = adManager.interstitialAd;
        // The ad is detached from the manager before use, so a second run finds null and does
        // nothing. Each stored ad is used at most once.
        adManager.interstitialAd = null;
        if (interstitialAdObj != null) {
            interstitialAdObj.c(activity);
        }
        if (interstitialAdObj != null) {
            interstitialAdObj.b(new AdEventListener(4, adManager, listener));
        }

        return y8.j.a;
    }
}
