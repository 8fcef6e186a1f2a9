/*
 * Process-wide manager for the document listing native ad, created lazily by Companion.getInstance
 * and dropped by destroy; the next getInstance then builds a new one. load starts
 * LoadDocListingNativeAdJob on an IO scope, which checks eligibility and fills layoutRes, adSize,
 * reloadIntervalMs and placement before any request is made. The load handlers then put the ad
 * into liveData and adResult. show seeds liveData from adResult and registers a kind 0
 * NativeAdDisplayObserver, which renders the ad into the container and reports display states.
 */
package app.nativeads;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.nativead.AdSize;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Activity;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DocListingNativeAdManager {
    public static volatile DocListingNativeAdManager instance;
    /**
     * Carries the current ad to observers. A null value means there is nothing to show yet or the
     * load failed, and adResult's flag tells these apart.
     */
    public MutableLiveData liveData;
    public long loadTimestamp;
    public AdSize adSize;
    public boolean isLoading;
    public long reloadIntervalMs;
    public kotlinx.coroutines.Job loadJob;
    /**
     * Pair of a weak reference to the loaded ad (or null) and a flag that becomes TRUE once a load
     * attempt has ended. It starts as (null, FALSE) and is reset to that by destroy.
     */
    public kotlin.Pair adResult;
    public String placement;
    public Integer layoutRes;

    public static final Companion lock = new Companion();
    public static final Companion Companion = lock;
    // DocumentListingActivity's handle on the instance (holder.get()), and its flag: false once
    // the listing screen is closed, so the ad is not shown for it.
    public static final app.holders.NativeAdHolder holder = new app.holders.NativeAdHolder();
    public boolean canRunAd = true;

    public final void destroy() {
        // release the ad currently held by the live data
        MutableLiveData liveData = this.liveData;
        NativeAd existing = (NativeAd) liveData.getValue();
        if (existing != null) {
            existing.destroy();
        }
        // postValue, unlike setValue, may be called from any thread. The null reaches observers
        // later, after adResult below has already been reset, so an observer still attached sees a
        // null ad with a FALSE flag.
        liveData.postValue(null);

        // release held native ad reference
        Reference reference = (WeakReference) adResult.getFirst();
        if (reference != null) {
            NativeAd nativeAd = (NativeAd) reference.get();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
        // reset result to empty
        adResult = new kotlin.Pair(null, Boolean.FALSE);

        // cancel any active load job
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) loadJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        loadJob = null;
        // Clearing the singleton makes the next getInstance build a fresh manager with empty live
        // data and a (null, FALSE) pair. Code still holding this old instance keeps using it.
        instance = null;
    }

    public final void load(Activity activity, String slotTag, kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Only a weak reference goes into the job, so the activity can be collected while
        // eligibility is checked; the job then reports LOAD_FAILED.
        WeakReference activityRef = new WeakReference<>(activity);
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadDocListingNativeAdJob(null, callback, this, slotTag, activityRef)
        );
    }

    public final void show(androidx.appcompat.app.AppCompatActivity activity, androidx.lifecycle.LifecycleOwner lifecycleOwner, FrameLayout container, kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        WeakReference containerRef = new WeakReference<>(container);
        Reference ownerRef = new WeakReference<>(lifecycleOwner);

        // Seeds liveData with the ad held in adResult, or null when none is held or it was
        // collected. setValue must be called on the main thread.
        Reference reference = (WeakReference) adResult.getFirst();
        NativeAd nativeAd = reference != null ? (NativeAd) reference.get() : null;
        MutableLiveData liveData = this.liveData;
        liveData.setValue(nativeAd);

        // Kind 0 selects the document listing branch. That branch removes itself after DISPLAY or
        // DISPLAY_FAILED, but keeps listening while it reports NATIVE_LOADING.
        NativeAdDisplayObserver observer = new NativeAdDisplayObserver(this, callback, activity, containerRef, 0);
        androidx.lifecycle.LifecycleOwner t2 = (androidx.lifecycle.LifecycleOwner) ownerRef.get();
        if (t2 != null) {
            // LiveData delivers the value just set once the owner is at least started, so an
            // active screen gets the observer run right away and again on each later post.
            liveData.observe(t2, observer);
        }
    }

    /** The listing screens' names for {@link #destroy()}. */
    public final void release() {
        destroy();
    }

    public final void destroyNativeAd() {
        destroy();
    }

    /** The file list's name for {@link #show}. */
    public final void showNativeAd(androidx.appcompat.app.AppCompatActivity activity, androidx.lifecycle.LifecycleOwner lifecycleOwner, FrameLayout container, kotlin.jvm.functions.Function1 callback) {
        show(activity, lifecycleOwner, container, callback);
    }

    public static final class Companion extends app.state.AdLock {
        /** The listing and search screens' name for {@link #getInstance()}. */
        @Override
        public DocListingNativeAdManager lockInstance() {
            return getInstance();
        }

        public DocListingNativeAdManager getInstance() {
            // The local copy reads the volatile field once on the fast path. The second read
            // inside the lock catches an instance created by a racing thread.
            DocListingNativeAdManager result = instance;
            if (result == null) {
                synchronized (this) {
                    result = instance;
                    if (result == null) {
                        DocListingNativeAdManager created = new DocListingNativeAdManager();
                        created.liveData = new MutableLiveData();
                        created.adResult = new kotlin.Pair(null, Boolean.FALSE);
                        instance = created;
                        result = created;
                    }
                }
            }
            return result;
        }
    }
}
