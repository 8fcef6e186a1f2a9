/*
 * Logs one analytics event per banner callback for the splash banner: failed load, impression,
 * load and click. Unlike the settings listener it takes no callback, so callers learn of the
 * outcome only through the logged events.
 */
package app.ads2;

import app.util.AnalyticsLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SplashBannerAdListener extends AdListener {
    @Override // L4.c_2
    public final void onAdFailedToLoad(LoadAdError adError) {
        AnalyticsLogger.logEvent("splash_lang_banner_failed", null);
    }

    @Override // L4.c_2
    public final void onAdImpression() {
        AnalyticsLogger.logEvent("splash_lang_banner_show", null);
    }

    @Override // L4.c_2
    public final void onAdLoaded() {
        AnalyticsLogger.logEvent("splash_lang_banner_load", null);
    }

    @Override // L4.c_2
    public final void onAdClicked() {
        AnalyticsLogger.logEvent("splash_lang_banner_click", null);
    }
}
