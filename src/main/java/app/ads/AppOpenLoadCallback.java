/*
 * Receives the app open load result for AppOpenAdManager. Success stores the ad on the manager and
 * reports LOADED; failure reports LOAD_FAILED and leaves appOpenAd null, so a later load can try
 * again.
 */
package app.ads;

import app.util.AnalyticsLogger;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager manager;
    public final Function1 callback;

    public AppOpenLoadCallback(AppOpenAdManager manager, Function1 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        callback.invoke("LOAD_FAILED");
        AnalyticsLogger.logEvent("app_open_ad_failed", null);
    }

    @Override
    public final void onAdLoaded(AppOpenAd o) {
        AppOpenAd ad = (AppOpenAd) o;
        Intrinsics.checkNotNullParameter(ad, "p0");
        // Stored before the callback runs, so the callback already sees the ad on the manager.
        manager.appOpenAd = ad;
        callback.invoke("LOADED");
        AnalyticsLogger.logEvent("app_open_ad_load", null);
    }
}
