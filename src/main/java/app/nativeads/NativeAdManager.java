package app.nativeads;

import app.nativead.AdSize;
import cache.AdCache;
import checks.Intrinsics;
import core.AdResult;
import coroutines.AdJob;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import functions.AdLoadCallback;
import host.HostActivity;
import owners.LifecycleHolder;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.B_2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Tracks one native ad request. The ad itself is reached only through a weak reference in
 * adResult, so it can be collected while this object still exists.
 */
public final class NativeAdManager {

    public static NativeAdManager instance;
    public static final AdCache ADCACHE = new AdCache(6);
    public AdSize adLoader;
    public Integer layoutId;
    public String adType;
    public AdJob language;
    public long loadStartTime;
    public boolean isLoading;
    public boolean isReady;
    /**
     * Starts with no ad and the flag FALSE, so showAd finds no ad until adResult is replaced.
     */
    public AdResult adResult = new AdResult(null, Boolean.FALSE);
    public long reloadIntervalSeconds = 30L;
    public final B_2 lifecycleAdHolder = new B_2(null);

    /**
     * Only the activity is null-checked. The background job receives only a weak reference, so a
     * queued load does not keep the activity alive.
     */
    public final void loadAd(Activity activity, String adType, AdLoadCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WeakReference activityRef = new WeakReference<>(activity);
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.BACKGROUND), null, 0, new LoadHomeNativeAdJob(null, callback, this, adType, activityRef), 3);
    }

    public final void showAd(HostActivity activity, LifecycleHolder lifecycleOwner, FrameLayout placementLayout, AdLoadCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WeakReference weakContainer = new WeakReference<>(placementLayout);
        Reference weakOwner = new WeakReference<>(lifecycleOwner);
        // adResult.first is a WeakReference or null. A null reference and an already collected ad
        // both give null here.
        Reference weakRef = (WeakReference) this.adResult.first;
        this.lifecycleAdHolder.h(weakRef != null ? (NativeAd) weakRef.get() : null);
        NativeAdDisplayObserver observer = new NativeAdDisplayObserver(this, callback, activity, weakContainer, 1);
        androidx.lifecycle.t_2 lifecycleHolder = (androidx.lifecycle.t_2) weakOwner.get();
        // If the owner has already been collected, no observer is registered.
        if (lifecycleHolder != null) {
            this.lifecycleAdHolder.e(lifecycleHolder, observer);
        }
    }
}
