package app.ads;

import app.util.AnalyticsLogger;

import L4.k;

import L8.l_2;

import M8.j;

import com.google.android.gms.internal.ads.s6_2;

/**
 * Receives the result of one app open ad load and passes it on to the manager and to the caller's
 * callback.
 */
public final class AppOpenLoadCallback extends N4.a_2 {

    public final AppOpenAdManager manager;
    public final l_2 callback;

    public AppOpenLoadCallback(AppOpenAdManager manager, l_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void c(k error) {
        callback.h("LOAD_FAILED");
        AnalyticsLogger.logEvent("app_open_ad_failed", null);
    }

    @Override
    public final void e(Object o) {
        s6_2 ad = (s6_2) o;
        j.e(ad, "p0");
        // The ad is stored before "LOADED" is reported, so the manager already holds it when the
        // callback runs.
        manager.appOpenAd = ad;
        callback.h("LOADED");
        AnalyticsLogger.logEvent("app_open_ad_load", null);
    }
}
