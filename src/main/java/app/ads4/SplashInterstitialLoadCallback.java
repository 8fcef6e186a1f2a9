/*
 * Bridges an interstitial load request into a suspended coroutine. onAdLoaded stores the ad on the
 * SplashAdManager while a failure stores nothing; both log an event picked by ad type and session,
 * then resume the waiting CancellableContinuation with "LOADED" or "LOAD_FAILED".
 */
package app.ads4;

import app.util.AnalyticsLogger;
import app.util.AppStateUtils;
import app.splash.SplashBaseActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlinx.coroutines.CancellableContinuation;

public final class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final CancellableContinuation continuation;
    public final SplashAdManager owner;
    public final String adType;
    public final SplashBaseActivity config;

    public SplashInterstitialLoadCallback(SplashAdManager splashAdManager, String str, SplashBaseActivity splashBaseActivity, CancellableContinuation adStatus) {
        this.owner = splashAdManager;
        this.adType = str;
        this.config = splashBaseActivity;
        this.continuation = adStatus;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Unlike the content callback, this calls adType.equals, so the constructor must be given
        // a non-null type.
        if (adType.equals("OW_SPLASH")) {
            AnalyticsLogger.logEvent("splash_inter_ow_failed", null);
        } else if (AppStateUtils.isFirstSession(config)) {
            AnalyticsLogger.logEvent("splash_inter_failed", null);
        } else {
            AnalyticsLogger.logEvent("splash_inter_return_failed", null);
        }

        CancellableContinuation adStatus = continuation;

        // A continuation that has already been resumed or cancelled is skipped, since resuming it
        // again would throw; the second argument is the onCancellation handler kotlinx.coroutines
        // runs if cancellation wins the race.
        if (adStatus.isActive()) {
            adStatus.resume("LOAD_FAILED", AdEventCode.DISPLAY_FAILED);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAdObj = obj;
        // The ad is stored before resuming, so code continuing after "LOADED" can take it from the
        // manager.
        owner.interstitialAd = interstitialAdObj;

        if (adType.equals("OW_SPLASH")) {
            AnalyticsLogger.logEvent("splash_inter_ow_load", null);
        } else if (AppStateUtils.isFirstSession(config)) {
            AnalyticsLogger.logEvent("splash_inter_load", null);
        } else {
            AnalyticsLogger.logEvent("splash_inter_return_load", null);
        }

        CancellableContinuation adStatus = continuation;
        if (adStatus.isActive()) {
            adStatus.resume("LOADED", AdEventCode.DISPLAY_LOADED);
        }
    }
}
