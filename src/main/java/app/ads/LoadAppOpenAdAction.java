package app.ads;

import app.util.AnalyticsLogger;

import app.util.AppStateUtils;

import C8.d_2;

import app.remoteconfig.RemoteConfigHolder;

import E8.g_2;

import L4.f_2;

import L8.l_2;
import L8.p_2;

import V8.v_2;

import android.app.Application;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.google.android.gms.internal.ads.s6_2;

import y8.j;

/**
 * Issues one app open ad request and returns without waiting; the result arrives later through
 * AppOpenLoadCallback, never through k's return value.
 */
public final class LoadAppOpenAdAction extends g_2 implements p_2 {

    public final Application application;
    public final AppOpenAdManager manager;
    public final l_2 callback;

    public LoadAppOpenAdAction(Application application, AppOpenAdManager manager, l_2 callback, d_2 continuation) {
        super(2, continuation);
        this.application = application;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final d_2 a(d_2 continuation, Object value) {
        AppOpenAdManager manager = this.manager;
        l_2 callback = this.callback;
        return new LoadAppOpenAdAction(application, manager, callback, continuation);
    }

    /**
     * Each run starts from a fresh copy bound to the given continuation, not from this instance.
     */
    @Override
    public final Object f(Object o, Object o2) {
        v_2 scope = (v_2) o;
        LoadAppOpenAdAction action = (LoadAppOpenAdAction) a((d_2) o2, scope);
        j unit = j.a;
        action.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        // The request is logged before it is issued, so a request event exists even when the load
        // then fails.
        AnalyticsLogger.logEvent("app_open_ad_request", null);
        // Remote config is read on every request, so a refreshed slot changes the ad unit for the
        // next request.
        AdElementModel adSlot = RemoteConfigHolder.adSlot23;
        String id;
        // Falls back to the built-in ad unit when remote config has none
        if (adSlot == null || (id = adSlot.getId()) == null) {
            id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }

        f_2 config = AppStateUtils.createDispatcherConfig();
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(manager, callback);
        s6_2.a(application, id, config, loadCallback);
        return j.a;
    }
}
