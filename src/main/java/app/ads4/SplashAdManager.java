/*
 * Holds the splash interstitial state that the splash callbacks share: the loaded ad, whether one
 * is on screen, and the ad type they compare with "OW_SPLASH". showSplashAd is a suspend entry
 * point that reports "DISPLAY_FAILED" at once when AppStateUtils.isPurchased is true, and
 * otherwise switches to the main dispatcher and runs SplashAdDisplayCoroutine there.
 */
package app.ads4;

import app.util.AppStateUtils;

import kotlinx.coroutines.Dispatchers;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashAdManager {
    public static SplashAdManager instance;
    public static final Companion Companion = new Companion();
    /**
     * Set by SplashInterstitialLoadCallback.onAdLoaded, and set back to null when the ad is taken
     * for showing or reported as shown.
     */
    public InterstitialAd interstitialAd;
    /**
     * Stays null until the first show, dismiss or display-failure callback.
     */
    public Boolean isShowing;
    public String adType;

    public final Object showSplashAd(final Activity activity, final kotlin.jvm.functions.Function1 adLoadCallback, kotlin.coroutines.Continuation suspendLambda) {

        if (AppStateUtils.isPurchased(activity)) {
            adLoadCallback.invoke("DISPLAY_FAILED");

            return kotlin.Unit.INSTANCE;
        } else {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            Object coroutine = kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getMain(), new SplashAdDisplayCoroutine(this, activity, adLoadCallback, null), suspendLambda);
            // Passing COROUTINE_SUSPENDED through lets the caller's continuation resume when
            // withContext finishes; any other result is reported as Unit.
            return coroutine == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? coroutine : kotlin.Unit.INSTANCE;
        }

    }

    /** The shared splash manager (Kotlin callers name it SplashAdManager.getInstance()). */
    public static SplashAdManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * The shared splash manager, created on first use by AdStateProvider.getFlagState.
     */
    public static final class Companion {
        public static final AdStateProvider provider = new AdStateProvider();

        public static SplashAdManager getInstance() {
            return provider.getFlagState();
        }
    }
}
