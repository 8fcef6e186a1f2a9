package app.nativeads;

import V8.E_2;
import V8.f0_2;

import app.locking.AdLock;

import app.nativead.AdSize;

import androidx.lifecycle.B_2;

import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Activity;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Per-slot state for the listing ad. The flag in adResult is TRUE once a load attempt has ended,
 * with or without an ad, and FALSE after destroy.
 */
public final class DocListingNativeAdManager {
    public static DocListingNativeAdManager instance;
    public B_2 liveData;
    public long loadTimestamp;
    public AdSize adSize;
    public boolean isLoading;
    public long reloadIntervalMs;
    public V8.z_2 loadJob;
    public y8.d_2 adResult;
    public String placement;
    public Integer layoutRes;

    public static final AdLock lock = new AdLock(6);

    /**
     * Releases the ad held both by the live data and through adResult. It then resets the flag to
     * FALSE, so a later observer sees NATIVE_LOADING rather than DISPLAY_FAILED. adResult must be
     * non-null here.
     */
    public final void destroy() {
        // release the ad currently held by the live data
        B_2 liveData = this.liveData;
        NativeAd existing = (NativeAd) liveData.d();
        if (existing != null) {
            existing.a();
        }
        liveData.f(null);

        // release held native ad reference
        Reference reference = (WeakReference) adResult.y;
        if (reference != null) {
            NativeAd nativeAd = (NativeAd) reference.get();
            if (nativeAd != null) {
                nativeAd.a();
            }
        }
        // reset result to empty
        adResult = new y8.d_2(null, Boolean.FALSE);

        // cancel any active load job
        f0_2 job = (f0_2) loadJob;
        if (job != null) {
            job.b(null);
        }
        loadJob = null;
        // Cleared unconditionally, whichever object instance currently points to.
        instance = null;
    }

    public final void load(Activity activity, String slotTag, L8.l_2 callback) {
        M8.j.e(activity, "activity");
        // The job receives only a weak reference, so a pending load does not keep the activity
        // reachable.
        WeakReference activityRef = new WeakReference<>(activity);
        V8.w_2.q(
                V8.w_2.a(E_2.b),
                null,
                0,
                new LoadDocListingNativeAdJob(null, callback, this, slotTag, activityRef),
                3
        );
    }

    public final void show(i.g_2 activity, androidx.lifecycle.t_2 lifecycleOwner, FrameLayout container, L8.l_2 callback) {
        M8.j.e(activity, "activity");
        M8.j.e(lifecycleOwner, "lifecycleOwner");
        WeakReference containerRef = new WeakReference<>(container);
        Reference ownerRef = new WeakReference<>(lifecycleOwner);

        // The held ad, or null when none is held or it was collected, is handed to the live data
        // before the observer is attached. The observer's first value therefore follows adResult's
        // flag.
        Reference reference = (WeakReference) adResult.y;
        NativeAd nativeAd = reference != null ? (NativeAd) reference.get() : null;
        B_2 liveData = this.liveData;
        liveData.h(nativeAd);

        NativeAdDisplayObserver observer = new NativeAdDisplayObserver(this, callback, activity, containerRef, 0);
        androidx.lifecycle.t_2 t2 = (androidx.lifecycle.t_2) ownerRef.get();
        // If the owner is gone, no observer is attached and the callback is never called.
        if (t2 != null) {
            liveData.e(t2, observer);
        }
    }
}
