package app.nativeads;

import V8.E_2;

import app.nativead.AdSize;

import app.tracking.AdRequestTracker;

import androidx.lifecycle.B_2;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the listing ad state that the default branch of NativeAdDisplayObserver reads: result,
 * layout, size, placement, reload interval and the current refresh job.
 */
public final class DocListingNativeAdHolder {
    public static DocListingNativeAdHolder instance;
    public static final AdRequestTracker lock = new AdRequestTracker();
    public AdSize adSize;
    public y8.d_2 adResult;
    public Integer layoutRes;
    public String placement;
    public V8.z_2 loadJob;
    public long reloadIntervalMs;
    public B_2 liveData;

    public final void load(Activity activity, String slotTag, L8.l_2 callback) {
        // Only a weak reference goes to AdLoadTask, so a queued load does not keep a finished
        // activity reachable.
        WeakReference activityRef = new WeakReference<>(activity);
        V8.w_2.q(
                V8.w_2.a(E_2.b),
                null,
                0,
                new AdLoadTask(activityRef, callback, this, slotTag, null),
                3
        );
    }
}
