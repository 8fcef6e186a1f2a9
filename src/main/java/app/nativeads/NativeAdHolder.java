/*
 * Keeps the native ad for two screens in two lazily created holders, one per type, and drives
 * their load, display and teardown. A caller takes a holder from the matching companion and calls
 * loadAd. That starts a setup coroutine off the main thread; the load it leads to stores the ad in
 * lifecycleAdHolder and adResult and reports LOADED or LOAD_FAILED through the callback. showAd
 * then pushes the stored ad into the live data and observes it for display. destroyAd releases the
 * ad, cancels adRequestJob and empties the static slot, so the next getInstance builds a fresh
 * holder.
 */
package app.nativeads;

import app.nativead.AdSize;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class NativeAdHolder {
    /**
     * Holder for type 0. getInstance reads and writes it under the cacheLock companion's monitor,
     * and destroyAd on a type-0 holder sets it back to null.
     */
    public static NativeAdHolder instance;

    /**
     * Holder for any non-zero type. getInstance guards it with the readerLock companion's monitor,
     * and destroyAd on such a holder clears it.
     */
    public static NativeAdHolder instanceOw;

    /**
     * Each companion synchronizes on itself, so creating the type-0 holder does not block creating
     * the type-1 holder.
     */
    public static final Companion cacheLock = new Companion(0);

    public static final Companion readerLock = new Companion(1);

    /**
     * This is an alias of cacheLock, not a third companion, so Companion.getInstance() yields the
     * type-0 holder.
     */
    public static final Companion Companion = cacheLock;

    public AdSize adSize;

    /**
     * The first element is a WeakReference to the loaded NativeAd, or null. The second is set TRUE
     * by the load callbacks and by the setup refusals, and is FALSE on a fresh holder or after
     * destroyAd.
     */
    public Pair adResult;

    public Integer layoutId;

    public String language;

    public Job adRequestJob;

    public long loadStartTime;

    /**
     * The setup coroutines fill this from the remote-config slot's reload time in seconds times
     * 1000, falling back to 30000 ms.
     */
    public long reloadIntervalMillis;

    /**
     * Holds the ad strongly for display: showAd observes it, the load callbacks post into it and
     * destroyAd posts null. The constructor leaves it null, so holders must come from the
     * companion, which creates it.
     */
    public MutableLiveData lifecycleAdHolder;

    // 0 serves the language-screen native, any other value the reader native
    public final int type;

    public NativeAdHolder(int type) {
        this.type = type;
    }

    /**
     * Destroys the ad in the live data and the ad behind adResult, resets adResult, cancels any
     * stored request job and empties this type's static slot. The two references can point at the
     * same ad, in which case destroy runs on it twice.
     */
    public final void destroyAd() {
        switch (type) {
            case 0: {
                MutableLiveData liveData = lifecycleAdHolder;
                NativeAd ad = (NativeAd) liveData.getValue();
                if (ad != null) {
                    ad.destroy();
                }
                // postValue lets this teardown run off the main thread, and the null reaches
                // observers asynchronously.
                liveData.postValue(null);
                Reference weakRef = (WeakReference) adResult.getFirst();
                if (weakRef != null) {
                    NativeAd cachedAd = (NativeAd) weakRef.get();
                    if (cachedAd != null) {
                        cachedAd.destroy();
                    }
                }
                // FALSE restores the state the companion gives a new holder, with no finished
                // attempt recorded.
                adResult = new Pair(null, Boolean.FALSE);
                Job job = this.adRequestJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                this.adRequestJob = null;
                // The slot is cleared whether or not it still points at this holder, and the next
                // type-0 getInstance builds a new holder with new live data.
                instance = null;
                return;
            }
            // Same teardown as type 0; only the cleared static slot differs.
            default: {
                MutableLiveData liveData = lifecycleAdHolder;
                NativeAd ad = (NativeAd) liveData.getValue();
                if (ad != null) {
                    ad.destroy();
                }
                liveData.postValue(null);
                Reference weakRef = (WeakReference) adResult.getFirst();
                if (weakRef != null) {
                    NativeAd cachedAd = (NativeAd) weakRef.get();
                    if (cachedAd != null) {
                        cachedAd.destroy();
                    }
                }
                adResult = new Pair(null, Boolean.FALSE);
                Job job = this.adRequestJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                this.adRequestJob = null;
                instanceOw = null;
                return;
            }
        }
    }

    /**
     * Publishes the cached ad, if the weak reference still resolves, into the live data and
     * attaches a new display observer that holds the placement layout weakly. setValue must be
     * called on the main thread. Each call adds another observer, which LiveData removes when the
     * owner is destroyed. Type 0 accepts a null placementLayout; other types reject it.
     */
    public final void showAd(Activity activity, LifecycleOwner lifecycleOwner, FrameLayout placementLayout, Function1 callback) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
                WeakReference weakContainer = new WeakReference<>(placementLayout);
                Reference weakOwner = new WeakReference<>(lifecycleOwner);
                Reference weakRef = (WeakReference) this.adResult.getFirst();
                NativeAd ad = weakRef != null ? (NativeAd) weakRef.get() : null;
                MutableLiveData liveData = this.lifecycleAdHolder;
                // A cleared weak reference sets null instead of skipping, so the observer is
                // handed null once it is active.
                liveData.setValue(ad);
                // The last argument differs per holder type (2 here, 3 for the other type, 1 in
                // NativeAdManager) and is passed to the observer unchanged.
                NativeAdDisplayObserver observer = new NativeAdDisplayObserver(this, callback, activity, weakContainer, 2);
                LifecycleOwner lifecycleHolder = (LifecycleOwner) weakOwner.get();
                if (lifecycleHolder != null) {
                    liveData.observe(lifecycleHolder, observer);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
                Intrinsics.checkNotNullParameter(placementLayout, "placementLayout");
                WeakReference weakContainer = new WeakReference<>(placementLayout);
                Reference weakOwner = new WeakReference<>(lifecycleOwner);
                Reference weakRef = (WeakReference) this.adResult.getFirst();
                NativeAd ad = weakRef != null ? (NativeAd) weakRef.get() : null;
                MutableLiveData liveData = this.lifecycleAdHolder;
                liveData.setValue(ad);
                NativeAdDisplayObserver observer = new NativeAdDisplayObserver(this, callback, activity, weakContainer, 3);
                LifecycleOwner lifecycleHolder = (LifecycleOwner) weakOwner.get();
                if (lifecycleHolder != null) {
                    liveData.observe(lifecycleHolder, observer);
                }
                return;
            }
        }
    }

    /**
     * Returns at once. The work runs in a new IO-dispatcher scope that is not stored, and the
     * outcome reaches callback as the string LOADED or LOAD_FAILED. Type 0 routes to the
     * language-screen setup and other types to the reader setup. Both setups call equals on
     * language, so it must be non-null.
     */
    public final void loadAd(final Activity mActivity, final String language, final Function1 callback) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(callback, "callback");
                final WeakReference weakActivity = new WeakReference(mActivity);
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashLangSetupCoroutine(null, callback, this, language, weakActivity));
                return;
            }
            default: {
                final WeakReference weakActivity = new WeakReference(mActivity);
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReaderNativeSetupCoroutine(null, callback, this, language, weakActivity));
                return;
            }
        }
    }

    /**
     * The screens' names: loadNativeInto (language screen) = showAd, loadNative / destroy (reader)
     * = loadAd / destroyAd.
     */
    public final void loadNativeInto(Activity activity, LifecycleOwner lifecycleOwner, FrameLayout placementLayout, Function1 callback) {
        showAd(activity, lifecycleOwner, placementLayout, callback);
    }

    public final void loadNative(Activity mActivity, String language, Function1 callback) {
        loadAd(mActivity, language, callback);
    }

    public final void destroy() {
        destroyAd();
    }

    /** The splash screen's name for {@link #loadAd(Activity, String, Function1)}. */
    public final void load(Activity mActivity, String language, Function1 callback) {
        loadAd(mActivity, language, callback);
    }

    /**
     * Type 0 is the language-screen holder (instance), type 1 the reader holder (instanceOw); each
     * is created on first use with an empty live data and no ad.
     */
    public static final class Companion extends pool.ObjectPool {
        public final int type;

        public Companion(int type) {
            this.type = type;
        }

        /** The reader screen's name for {@link #getInstance()}. */
        @Override
        public NativeAdHolder get() {
            return getInstance();
        }

        /**
         * Lazily creates this companion's holder under its own monitor, so concurrent first calls
         * build only one. For example, two calls on readerLock while instanceOw is null yield one
         * type-1 holder; after destroyAd on it, the next call builds a new one.
         */
        public NativeAdHolder getInstance() {
            synchronized (this) {
                NativeAdHolder holder = type == 0 ? instance : instanceOw;
                if (holder == null) {
                    holder = new NativeAdHolder(type);
                    // destroyAd and showAd dereference these two fields without null checks, so
                    // they are filled here before the holder goes into the static slot.
                    holder.lifecycleAdHolder = new MutableLiveData();
                    holder.adResult = new Pair(null, Boolean.FALSE);
                    if (type == 0) {
                        instance = holder;
                    } else {
                        instanceOw = holder;
                    }
                }
                return holder;
            }
        }
    }
}
