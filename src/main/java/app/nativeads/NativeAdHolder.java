package app.nativeads;

import app.nativead.AdSize;
import cache.ObjectPool;
import checks.Intrinsics;
import core.AdResult;
import coroutines.AdJob;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import coroutines.Job;
import functions.AdLoadCallback;
import locks.ReaderLock;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.B_2;
import androidx.lifecycle.t_2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Holds one native ad slot: the loaded ad, reached weakly through adResult, plus the layout, size
 * and reload interval used to request it. type selects the branch in every method.
 */
public final class NativeAdHolder {
    public static NativeAdHolder instance;

    public static NativeAdHolder instanceOw;

    public static final ObjectPool cacheLock = new ObjectPool();

    public static final ReaderLock readerLock = new ReaderLock(6);

    public AdSize adSize;

    /**
     * Not initialised here. showAd and destroyAd read adResult.first, so a load outcome must set
     * it before either is called.
     */
    public AdResult adResult;

    public Integer layoutId;

    public String language;

    public AdJob adRequestJob;

    public long loadStartTime;

    /**
     * In milliseconds. The setup steps store the remote-config seconds times 1000.
     */
    public long reloadIntervalMillis;

    /**
     * Not initialised here. showAd, destroyAd and the load callbacks all use it, so it must be set
     * first.
     */
    public B_2 lifecycleAdHolder;

    // 0 serves the language-screen native, any other value the reader native
    public final int type;

    public NativeAdHolder(int type) {
        this.type = type;
    }

    /**
     * Both branches tear down the same way and differ only in which static field they clear.
     */
    public final void destroyAd() {
        switch (type) {
            case 0: {
                B_2 liveData = lifecycleAdHolder;
                NativeAd ad = (NativeAd) liveData.d();
                // The ad held by lifecycleAdHolder and the one behind adResult are each checked,
                // since either may be null independently.
                if (ad != null) {
                    ad.a();
                }
                liveData.f(null);
                Reference weakRef = (WeakReference) adResult.first;
                if (weakRef != null) {
                    NativeAd cachedAd = (NativeAd) weakRef.get();
                    if (cachedAd != null) {
                        cachedAd.a();
                    }
                }
                // FALSE resets the flag, unlike the TRUE that every load outcome sets, so the slot
                // reads as never requested.
                adResult = new AdResult(null, Boolean.FALSE);
                // Any stored request job is cancelled and dropped, so it does not outlive the
                // teardown.
                Job job = this.adRequestJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.adRequestJob = null;
                instance = null;
                return;
            }
            default: {
                B_2 liveData = lifecycleAdHolder;
                NativeAd ad = (NativeAd) liveData.d();
                if (ad != null) {
                    ad.a();
                }
                liveData.f(null);
                Reference weakRef = (WeakReference) adResult.first;
                if (weakRef != null) {
                    NativeAd cachedAd = (NativeAd) weakRef.get();
                    if (cachedAd != null) {
                        cachedAd.a();
                    }
                }
                adResult = new AdResult(null, Boolean.FALSE);
                Job job = this.adRequestJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.adRequestJob = null;
                instanceOw = null;
                return;
            }
        }
    }

    /**
     * Type 0 does not null-check placementLayout, while the other type does. The observer is built
     * with 2 for type 0 and 3 otherwise.
     */
    public final void showAd(Activity activity, t_2 lifecycleOwner, FrameLayout placementLayout, AdLoadCallback callback) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
                WeakReference weakContainer = new WeakReference<>(placementLayout);
                Reference weakOwner = new WeakReference<>(lifecycleOwner);
                Reference weakRef = (WeakReference) this.adResult.first;
                NativeAd ad = weakRef != null ? (NativeAd) weakRef.get() : null;
                B_2 liveData = this.lifecycleAdHolder;
                liveData.h(ad);
                NativeAdDisplayObserver observer = new NativeAdDisplayObserver(this, callback, activity, weakContainer, 2);
                t_2 lifecycleHolder = (t_2) weakOwner.get();
                // If the owner has already been collected, no observer is registered and the
                // callback is not reached from here.
                if (lifecycleHolder != null) {
                    liveData.e(lifecycleHolder, observer);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
                Intrinsics.checkNotNullParameter(placementLayout, "placementLayout");
                WeakReference weakContainer = new WeakReference<>(placementLayout);
                Reference weakOwner = new WeakReference<>(lifecycleOwner);
                Reference weakRef = (WeakReference) this.adResult.first;
                NativeAd ad = weakRef != null ? (NativeAd) weakRef.get() : null;
                B_2 liveData = this.lifecycleAdHolder;
                liveData.h(ad);
                NativeAdDisplayObserver observer = new NativeAdDisplayObserver(this, callback, activity, weakContainer, 3);
                t_2 lifecycleHolder = (t_2) weakOwner.get();
                if (lifecycleHolder != null) {
                    liveData.e(lifecycleHolder, observer);
                }
                return;
            }
        }
    }

    /**
     * Type 0 null-checks the callback and the other type does not. Either way the background setup
     * job holds the activity only weakly.
     */
    public final void loadAd(final Activity mActivity, final String language, final AdLoadCallback callback) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(callback, "callback");
                final WeakReference weakActivity = new WeakReference(mActivity);
                CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.BACKGROUND), null, 0, new SplashLangSetupCoroutine(null, callback, this, language, weakActivity), 3);
                return;
            }
            default: {
                final WeakReference weakActivity = new WeakReference(mActivity);
                CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.BACKGROUND), null, 0, new ReaderNativeSetupCoroutine(null, callback, this, language, weakActivity), 3);
                return;
            }
        }
    }
}
