package app.ads;

import app.util.AppStateUtils;

import app.remoteconfig.RemoteConfigHolder;

import L8.l_2;

import M8.j;

import V8.E_2;
import V8.w_2;

import a9.o_2;

import c9.d_2;

import android.app.Application;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.google.android.gms.internal.ads.s6_2;

import app.common.ObjectPool;

/**
 * Holds at most one loaded app open ad; appOpenAd and isLoading together decide whether a new
 * request may start.
 */
public final class AppOpenAdManager {

    public static final ObjectPool lock = new ObjectPool();
    public static AppOpenAdManager instance;
    public s6_2 appOpenAd;
    public boolean isLoading;

    /**
     * Returns without a callback when an ad is already held, a show is in progress or premium is
     * unlocked; a purchase, no connection or a disabled slot report "LOAD_FAILED".
     */
    public final void load(Application application, l_2 callback) {
        d_2 mainDispatcher;
        j.e(application, "application");
        if (AppStateUtils.isPurchased(application)) {
            callback.h("LOAD_FAILED");
            return;
        }
        if (!AppStateUtils.isInternetAvailable(application)) {
            callback.h("LOAD_FAILED");
            return;
        }
        if (this.appOpenAd != null) {
            return;
        }
        if (isLoading) {
            return;
        }
        if (AppStateUtils.isPremiumUnlocked()) {
            return;
        }
        // The placement is enabled unless remote config turns it off
        AdElementModel adSlot = RemoteConfigHolder.adSlot23;
        Boolean enable;
        boolean booleanValue;
        if (adSlot != null && (enable = adSlot.getEnable()) != null) {
            booleanValue = enable;
        } else {
            booleanValue = true;
        }
        if (!booleanValue) {
            callback.h("LOAD_FAILED");
        } else {
            mainDispatcher = E_2.a;
            // The request runs on a newly created scope, so load returns before the ad is loaded.
            w_2.q(w_2.a(o_2.a), null, 0, new LoadAppOpenAdAction(application, this, callback, null), 3);
        }
    }
}
