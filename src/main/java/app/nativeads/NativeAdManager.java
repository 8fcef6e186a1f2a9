/*
 * Keeps one shared native-ad state object, reached through four static names that all point to one
 * companion. loadAd starts an IO coroutine that performs the request and reports through the
 * callback. showAd pushes the cached ad into liveData and observes it for display. isLoaded and
 * setLoaded read and write the isReady flag.
 */
package app.nativeads;

import app.nativead.AdSize;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.reader2.BaseActivity;
import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class NativeAdManager {

    public static NativeAdManager instance;
    /**
     * ADCACHE, Companion, provider and holder are the same instance, so any of them returns the
     * one manager.
     */
    public static final Companion ADCACHE = new Companion();
    public static final Companion Companion = ADCACHE;
    // The reader screen's name for the same companion.
    public static final Companion provider = ADCACHE;
    // The image-to-PDF screen's name for the same holder (NativeAdManager.holder.get()).
    public static final Companion holder = ADCACHE;

    // The names MainActivity (Kotlin) uses: NativeAdManager.getInstance() and the isLoaded flag
    // (= isReady).
    public static NativeAdManager getInstance() {
        return Companion.getInstance();
    }

    public final boolean isLoaded() {
        return isReady;
    }

    public final void setLoaded(boolean loaded) {
        isReady = loaded;
    }
    public AdSize adSize;
    public Integer layoutRes;
    public String placement;
    public Job loadJob;
    public long loadStartTime;
    public boolean isLoading;
    public boolean isReady;
    public boolean openedExternally;
    public boolean enabled;
    /**
     * Same shape as NativeAdHolder.adResult, a weak ad reference plus a flag, starting as (null,
     * FALSE).
     */
    public Pair adResult = new Pair(null, Boolean.FALSE);
    /**
     * A 30-second default in milliseconds, the same value the setup coroutines fall back to when
     * the config gives no reload time.
     */
    public long reloadIntervalMs = 30_000L;
    public final MutableLiveData liveData = new MutableLiveData(null);

    /**
     * Only activity is null-checked; adType and callback go to the load job as given. The activity
     * is held weakly, so a pending request does not keep a finished screen reachable.
     */
    public final void loadAd(Activity activity, String adType, Function1 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WeakReference activityRef = new WeakReference<>(activity);
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadHomeNativeAdJob(null, callback, this, adType, activityRef));
    }

    /**
     * Unlike NativeAdHolder.showAd, lifecycleOwner is not null-checked here. A null owner leaves
     * the live data set but unobserved, because the weak reference's get returns null. setValue
     * requires the main thread.
     */
    public final void showAd(BaseActivity activity, LifecycleOwner lifecycleOwner, FrameLayout placementLayout, Function1 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WeakReference weakContainer = new WeakReference<>(placementLayout);
        Reference weakOwner = new WeakReference<>(lifecycleOwner);
        Reference weakRef = (WeakReference) this.adResult.getFirst();
        this.liveData.setValue(weakRef != null ? (NativeAd) weakRef.get() : null);
        NativeAdDisplayObserver observer = new NativeAdDisplayObserver(this, callback, activity, weakContainer, 1);
        androidx.lifecycle.LifecycleOwner lifecycleHolder = (androidx.lifecycle.LifecycleOwner) weakOwner.get();
        if (lifecycleHolder != null) {
            this.liveData.observe(lifecycleHolder, observer);
        }
    }

    public static final class Companion {
        /** The image-to-PDF screen's name for {@link #getInstance()}. */
        public NativeAdManager get() {
            return getInstance();
        }

        /**
         * Double-checked creation: the outer check skips the lock once the manager exists, and the
         * inner one stops two racing first callers from each constructing a manager.
         */
        public NativeAdManager getInstance() {
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        instance = new NativeAdManager();
                    }
                }
            }
            return instance;
        }
    }
}
