/*
 * Tracks the settings banner's lifecycle: each callback logs an analytics event, and the load
 * outcome is also reported to the loader function. A failed load calls the loader with
 * "LOAD_FAILED" and a successful one with "LOADED", each before the matching event is logged.
 * Impressions and clicks only log. The loader is fixed at construction and must not be null, since
 * both load callbacks invoke it directly.
 */
package app.ads2;

import app.util.AnalyticsLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

public final class SettingBannerAdListener extends AdListener {
    public final Function1 loader;

    public SettingBannerAdListener(Function1 loader) {
        this.loader = loader;
    }

    @Override // L4.c_2
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.loader.invoke("LOAD_FAILED");
        AnalyticsLogger.logEvent("setting_lang_banner_failed", null);
    }

    @Override // L4.c_2
    public final void onAdImpression() {
        AnalyticsLogger.logEvent("setting_lang_banner_show", null);
    }

    @Override // L4.c_2
    public final void onAdLoaded() {
        this.loader.invoke("LOADED");
        AnalyticsLogger.logEvent("setting_lang_banner_load", null);
    }

    @Override // L4.c_2
    public final void onAdClicked() {
        AnalyticsLogger.logEvent("setting_lang_banner_click", null);
    }
}
