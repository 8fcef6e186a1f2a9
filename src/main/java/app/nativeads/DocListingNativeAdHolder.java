/*
 * Process-wide holder for one result-screen native ad and its display settings, reached through
 * Companion.getInstance. load wraps the activity in a weak reference, starts an AdLoadTask for the
 * given slot on an IO-dispatcher scope, and returns at once. The holder's fields are read by the
 * default branch of NativeAdDisplayObserver. That branch uses them to choose between failure,
 * loading and showing the ad, and to restart the refresh loop.
 */
package app.nativeads;

import kotlinx.coroutines.Dispatchers;

import app.nativead.AdSize;

import androidx.lifecycle.MutableLiveData;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class DocListingNativeAdHolder {
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees the live data
     * and pair that were set before publication.
     */
    public static volatile DocListingNativeAdHolder instance;
    public static final Companion lock = new Companion();
    public static final Companion Companion = lock;
    public AdSize adSize;
    /**
     * Pair of an ad reference and a flag. The observer reads a null ad with a TRUE flag as a
     * finished failed load, and a null ad with FALSE as still loading.
     */
    public kotlin.Pair adResult;
    public Integer layoutRes;
    public String placement;
    public kotlinx.coroutines.Job loadJob;
    public long reloadIntervalMs;
    public MutableLiveData liveData;

    public final void load(Activity activity, String slotTag, kotlin.jvm.functions.Function1 callback) {
        WeakReference activityRef = new WeakReference<>(activity);
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new AdLoadTask(activityRef, callback, this, slotTag, null)
        );
    }

    /**
     * The shared result-screen native ad holder, created on first use with an empty live data and no ad.
     */
    public static final class Companion {
        public DocListingNativeAdHolder getInstance() {
            // Double-checked: the unsynchronized test skips the lock once the holder exists. The
            // second test inside the lock stops two racing threads from each creating a holder.
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        DocListingNativeAdHolder created = new DocListingNativeAdHolder();
                        created.liveData = new MutableLiveData();
                        created.adResult = new kotlin.Pair(null, Boolean.FALSE);
                        instance = created;
                    }
                }
            }
            return instance;
        }
    }
}
