package app.ads4;

import app.util.AppStateUtils;

import V8.E_2;

import android.app.Activity;

public final class SplashAdManager {
    public static SplashAdManager instance;
    public static final SplashAdManagerCompanion companion = new SplashAdManagerCompanion();
    public W4.a_2 interstitialAd;
    public Boolean isShowing;
    public String adType;

    public final Object showSplashAd(final Activity activity, final L8.l_2 adLoadCallback, E8.g_2 suspendLambda) {

        // Purchased users never reach the coroutine. The callback receives "DISPLAY_FAILED" at
        // once, the same value a failed display sends.
        if (AppStateUtils.isPurchased(activity)) {
            adLoadCallback.h("DISPLAY_FAILED");

            return y8.j.a;
        } else {
            c9.d_2 dispatcher = E_2.a;
            Object coroutine = V8.w_2.y(a9.o_2.a, new SplashAdDisplayCoroutine(this, activity, adLoadCallback, null), suspendLambda);
            // The suspension marker is passed through when the call suspends; otherwise the unit
            // value is returned.
            return coroutine == D8.a_2.COROUTINE_SUSPENDED ? coroutine : y8.j.a;
        }

    }

}
