/*
 * Reacts to the full-screen events of a shown splash interstitial. Every event logs one analytics
 * name picked in the same order: the "OW_SPLASH" variant when the manager's adType equals it,
 * otherwise the first-session or the return variant from AppStateUtils.isFirstSession. Dismiss and
 * display failure reset the manager's isShowing and then report "DISMISS" or "DISPLAY_FAILED";
 * show reports "DISPLAY" and then marks the manager as showing; clicks are only logged.
 */
package app.ads4;

import app.util.AnalyticsLogger;
import app.util.AppStateUtils;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SplashInterstitialContentCallback extends FullScreenContentCallback {
    public final SplashAdManager owner;
    public final Activity activity;
    public final kotlin.jvm.functions.Function1 listener;

    public SplashInterstitialContentCallback(SplashAdManager splashAdManager, Activity activity, kotlin.jvm.functions.Function1 adLoadCallback) {
        this.owner = splashAdManager;
        this.activity = activity;
        this.listener = adLoadCallback;
    }

    @Override
    public final void onAdClicked() {
        // Intrinsics.areEqual accepts null, so a manager whose adType was never set falls through
        // to the session check instead of throwing.
        if (kotlin.jvm.internal.Intrinsics.areEqual(owner.adType, "OW_SPLASH")) {
            AnalyticsLogger.logEvent("splash_inter_ow_click", null);
        } else if (AppStateUtils.isFirstSession(activity)) {
            AnalyticsLogger.logEvent("splash_inter_click", null);
        } else {
            AnalyticsLogger.logEvent("splash_inter_return_click", null);
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Reset before the listener runs, so code reacting to "DISMISS" already sees the manager
        // as not showing.
        owner.isShowing = Boolean.FALSE;

        if (kotlin.jvm.internal.Intrinsics.areEqual(owner.adType, "OW_SPLASH")) {
            AnalyticsLogger.logEvent("splash_inter_ow_dismiss", null);
        } else if (AppStateUtils.isFirstSession(activity)) {
            AnalyticsLogger.logEvent("splash_inter_dismiss", null);
        } else {
            AnalyticsLogger.logEvent("splash_inter_return_dismiss", null);
        }

        listener.invoke("DISMISS");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.isShowing = Boolean.FALSE;

        if (kotlin.jvm.internal.Intrinsics.areEqual(owner.adType, "OW_SPLASH")) {
            AnalyticsLogger.logEvent("splash_inter_ow_display_fail", null);
        } else if (AppStateUtils.isFirstSession(activity)) {
            AnalyticsLogger.logEvent("splash_inter_display_fail", null);
        } else {
            AnalyticsLogger.logEvent("splash_inter_return_display_fail", null);
        }
        listener.invoke("DISPLAY_FAILED");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (kotlin.jvm.internal.Intrinsics.areEqual(owner.adType, "OW_SPLASH")) {
            AnalyticsLogger.logEvent("splash_inter_ow_show", null);
        } else if (AppStateUtils.isFirstSession(activity)) {
            AnalyticsLogger.logEvent("splash_inter_show", null);
        } else {
            AnalyticsLogger.logEvent("splash_inter_return_show", null);
        }
        // The listener runs before isShowing turns TRUE, so during "DISPLAY" handling the manager
        // still reports its previous value; the ad reference is then dropped so it is not shown
        // again.
        listener.invoke("DISPLAY");
        owner.isShowing = Boolean.TRUE;
        owner.interstitialAd = null;
    }
}
