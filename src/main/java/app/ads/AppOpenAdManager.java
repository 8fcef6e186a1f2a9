/*
 * Holds a shared app open ad, handed out through Companion.getInstance, and starts loading it
 * after a series of guard checks. load hands the request to a LoadAppOpenAdAction launched on the
 * main dispatcher. AppOpenLoadCallback later stores the loaded ad in appOpenAd, and
 * AdEventListener clears it and toggles isLoading around display.
 */
package app.ads;

import app.util.AppStateUtils;

import app.remoteconfig.RemoteConfigHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.app.Application;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {

    public static final Companion Companion = new Companion();
    public static AppOpenAdManager instance;
    public AppOpenAd appOpenAd;
    public boolean isLoading;

    public final void load(Application application, Function1 callback) {
        CoroutineDispatcher mainDispatcher;
        Intrinsics.checkNotNullParameter(application, "application");
        // Purchased users and offline devices get LOAD_FAILED at once, while an ad already held, a
        // display in progress or a premium unlock return without calling callback.
        if (AppStateUtils.isPurchased(application)) {
            callback.invoke("LOAD_FAILED");
            return;
        }
        if (!AppStateUtils.isInternetAvailable(application)) {
            callback.invoke("LOAD_FAILED");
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
            callback.invoke("LOAD_FAILED");
        } else {
            mainDispatcher = Dispatchers.getDefault();
            // The request runs in a new coroutine on the main dispatcher, so load returns before
            // the request is made and before callback hears any result.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAppOpenAdAction(application, this, callback, null));
        }
    }

    public static final class Companion {
        public AppOpenAdManager getInstance() {
            // Double-checked creation: the lock on Companion is taken only while instance is still
            // null.
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        instance = new AppOpenAdManager();
                    }
                }
            }
            return instance;
        }
    }
}
