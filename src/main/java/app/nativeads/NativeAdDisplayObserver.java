/*
 * LiveData observer that renders a native ad into a container and reports its display state
 * through a string callback. It has one branch per kind of ad holder: 0 for
 * DocListingNativeAdManager, 1 for NativeAdManager, 2 and 3 for NativeAdHolder, and any other
 * value for DocListingNativeAdHolder. Each branch maps a null ad to DISPLAY_FAILED or
 * NATIVE_LOADING according to the holder's adResult flag. For a real ad it restarts the holder's
 * refresh coroutine when a reload interval is set, fills the container through NativeAdPair, and
 * reports DISPLAY. The branches differ in the refresh loop they start and in when they unregister
 * themselves.
 */
package app.nativeads;

import app.nativead.AdSize;

import app.ui.actions2.NativeAdStateHandler;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.filereader.external_classes.utils.ads_manager.native_ad.native_classes.NativeAdPair;
import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public final class NativeAdDisplayObserver implements Observer {

    // selects which kind of ad holder is being observed
    public final int kind;
    /**
     * Cast in onChanged to the type the kind expects; a mismatch throws ClassCastException.
     */
    public final Object holder;
    /**
     * For the default kind this must be a NativeAdStateHandler, since that branch casts it.
     */
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Kinds 0 and 1 cast this to AppCompatActivity, so those kinds need one; the other kinds
     * accept any Activity.
     */
    public final Activity activity;
    /**
     * Weak, so populate receives null if the container view has been collected.
     */
    public final WeakReference containerRef;

    public NativeAdDisplayObserver(Object holder, kotlin.jvm.functions.Function1 callback, Activity activity, WeakReference containerRef, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
        this.activity = activity;
        this.containerRef = containerRef;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0: {
                NativeAd nativeAd = (NativeAd) o;
                // String.valueOf turns a null ad into the text null for the debug log.
                String adText = String.valueOf(nativeAd);
                DocListingNativeAdManager manager = (DocListingNativeAdManager) this.holder;
                Log.d("de_check_error", "showNativeAd: " + adText + " and " + ((Boolean) manager.adResult.getSecond()).booleanValue());
                MutableLiveData liveData = manager.liveData;
                kotlin.jvm.functions.Function1 callback = this.callback;
                // A null ad with a TRUE flag means a load attempt ended without an ad, for example
                // after a failed load stored (null, TRUE); this observer then unregisters.
                if (nativeAd == null && (Boolean) manager.adResult.getSecond()) {
                    callback.invoke("DISPLAY_FAILED");
                    liveData.removeObserver(this);
                } else if (nativeAd == null && !(Boolean) manager.adResult.getSecond()) {
                    callback.invoke("NATIVE_LOADING");
                } else {
                    // Rendering needs both the layout and the size. If either is null, nothing is
                    // drawn and no refresh starts, yet DISPLAY is still reported below.
                    Number layoutRes = manager.layoutRes;
                    if (layoutRes != null) {
                        int layoutResInt = layoutRes.intValue();
                        AdSize adSize = manager.adSize;
                        if (adSize != null) {
                            // A reload interval of 0, as produced by a configured reload time of
                            // 0, starts no refresh loop; any other value starts one for this
                            // manager.
                            int reloadInterval = (int) manager.reloadIntervalMs;
                            androidx.appcompat.app.AppCompatActivity hostActivity = (androidx.appcompat.app.AppCompatActivity) this.activity;
                            if (reloadInterval != 0) {
                                String placement = manager.placement;
                                // A null placement is passed on as an empty slot tag.
                                String slotTag = placement == null ? "" : placement;
                                WeakReference activityRef = new WeakReference<>(hostActivity);
                                kotlinx.coroutines.Job existingJob = (kotlinx.coroutines.Job) manager.loadJob;
                                // Cancelling the job stored in loadJob before launching the next
                                // one means a new render never leaves the earlier tracked loop
                                // running beside the new one.
                                if (existingJob != null) {
                                    existingJob.cancel((java.util.concurrent.CancellationException) null);
                                }
                                manager.loadJob = kotlinx.coroutines.BuildersKt.launch(
                                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        new BannerRefreshLoop(callback, manager, slotTag, activityRef, null)
                                );
                            }
                            // The ad is wrapped with a false flag and rendered into the container
                            // using the manager's layout and size.
                            NativeAdPair pair = new NativeAdPair(nativeAd, false);
                            pair.populate(
                                    hostActivity,
                                    layoutResInt,
                                    (FrameLayout) containerRef.get(),
                                    adSize
                            );
                        }
                    }
                    callback.invoke("DISPLAY");
                    // Kind 0 stops observing after its first render, so later ads posted to the
                    // same live data are not drawn by this observer.
                    liveData.removeObserver(this);
                }
                return;
            }
            // Makes the same decisions as kind 0, but for NativeAdManager, and starts
            // NativeAdRefreshLoop. It unregisters only after DISPLAY_FAILED.
            case 1: {
                NativeAd nativeAd = (NativeAd) o;
                String adText = String.valueOf(nativeAd);
                NativeAdManager manager = (NativeAdManager) this.holder;
                Log.d("de_check_error", "showNativeAd: " + adText + " and " + ((Boolean) manager.adResult.getSecond()).booleanValue());
                kotlin.jvm.functions.Function1 callback = this.callback;
                if (nativeAd == null && (Boolean) manager.adResult.getSecond()) {
                    callback.invoke("DISPLAY_FAILED");
                    manager.liveData.removeObserver(this);
                } else if (nativeAd == null && !(Boolean) manager.adResult.getSecond()) {
                    callback.invoke("NATIVE_LOADING");
                } else {
                    Number layoutRes = manager.layoutRes;
                    if (layoutRes != null) {
                        int layoutResInt = layoutRes.intValue();
                        AdSize adSize = manager.adSize;
                        if (adSize != null) {
                            int reloadInterval = (int) manager.reloadIntervalMs;
                            androidx.appcompat.app.AppCompatActivity hostActivity = (androidx.appcompat.app.AppCompatActivity) this.activity;
                            if (reloadInterval != 0) {
                                String placement = manager.placement;
                                String slotTag = placement == null ? "" : placement;
                                WeakReference activityRef = new WeakReference<>(hostActivity);
                                kotlinx.coroutines.Job existingJob = (kotlinx.coroutines.Job) manager.loadJob;
                                if (existingJob != null) {
                                    existingJob.cancel((java.util.concurrent.CancellationException) null);
                                }
                                manager.loadJob = kotlinx.coroutines.BuildersKt.launch(
                                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        new NativeAdRefreshLoop(callback, manager, slotTag, activityRef, null)
                                );
                            }
                            NativeAdPair pair = new NativeAdPair(nativeAd, false);
                            pair.populate(
                                    hostActivity,
                                    layoutResInt,
                                    (FrameLayout) containerRef.get(),
                                    adSize
                            );
                        }
                    }
                    // There is no removeObserver after DISPLAY, so while this branch stays
                    // registered, each later non-null ad renders again and restarts the refresh
                    // loop.
                    callback.invoke("DISPLAY");
                }
                return;
            }
            // Works on NativeAdHolder, whose fields here are layoutId, reloadIntervalMillis,
            // language and adRequestJob, and starts InterstitialRefreshLoop. It never unregisters
            // itself, whatever the outcome.
            case 2: {
                NativeAd nativeAd = (NativeAd) o;
                kotlin.jvm.functions.Function1 callback = this.callback;
                NativeAdHolder manager = (NativeAdHolder) this.holder;
                // Same rule as the other branches: a null ad with a TRUE flag is a failure, and a
                // null ad with FALSE is still loading.
                if (nativeAd == null && (Boolean) manager.adResult.getSecond()) {
                    callback.invoke("DISPLAY_FAILED");
                } else if (nativeAd == null && !(Boolean) manager.adResult.getSecond()) {
                    callback.invoke("NATIVE_LOADING");
                } else {
                    Number layoutRes = manager.layoutId;
                    if (layoutRes != null) {
                        int layoutResInt = layoutRes.intValue();
                        AdSize adSize = manager.adSize;
                        if (adSize != null) {
                            int reloadInterval = (int) manager.reloadIntervalMillis;
                            // The stored activity is used without a cast, unlike in kinds 0 and 1.
                            Activity hostActivity = this.activity;
                            if (reloadInterval != 0) {
                                String placement = manager.language;
                                String slotTag = placement == null ? "" : placement;
                                WeakReference activityRef = new WeakReference<>(hostActivity);
                                kotlinx.coroutines.Job existingJob = (kotlinx.coroutines.Job) manager.adRequestJob;
                                if (existingJob != null) {
                                    existingJob.cancel((java.util.concurrent.CancellationException) null);
                                }
                                // The new loop is stored back in adRequestJob, so the next render
                                // can cancel it before starting another.
                                manager.adRequestJob = kotlinx.coroutines.BuildersKt.launch(
                                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        new InterstitialRefreshLoop(callback, manager, slotTag, activityRef, null)
                                );
                            }
                            NativeAdPair pair = new NativeAdPair(nativeAd, false);
                            pair.populate(
                                    hostActivity,
                                    layoutResInt,
                                    (FrameLayout) containerRef.get(),
                                    adSize
                            );
                        }
                    }
                    // Reported even when the layout or size is null and nothing was drawn.
                    callback.invoke("DISPLAY");
                }
                return;
            }
            // Kind 3 matches kind 2 except that it starts RewardedRefreshLoop.
            case 3: {
                NativeAd nativeAd = (NativeAd) o;
                kotlin.jvm.functions.Function1 callback = this.callback;
                NativeAdHolder manager = (NativeAdHolder) this.holder;
                if (nativeAd == null && (Boolean) manager.adResult.getSecond()) {
                    callback.invoke("DISPLAY_FAILED");
                } else if (nativeAd == null && !(Boolean) manager.adResult.getSecond()) {
                    callback.invoke("NATIVE_LOADING");
                } else {
                    Number layoutRes = manager.layoutId;
                    if (layoutRes != null) {
                        int layoutResInt = layoutRes.intValue();
                        AdSize adSize = manager.adSize;
                        if (adSize != null) {
                            int reloadInterval = (int) manager.reloadIntervalMillis;
                            Activity hostActivity = this.activity;
                            if (reloadInterval != 0) {
                                String placement = manager.language;
                                String slotTag = placement == null ? "" : placement;
                                WeakReference activityRef = new WeakReference<>(hostActivity);
                                kotlinx.coroutines.Job existingJob = (kotlinx.coroutines.Job) manager.adRequestJob;
                                if (existingJob != null) {
                                    existingJob.cancel((java.util.concurrent.CancellationException) null);
                                }
                                manager.adRequestJob = kotlinx.coroutines.BuildersKt.launch(
                                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        new RewardedRefreshLoop(callback, manager, slotTag, activityRef, null)
                                );
                            }
                            NativeAdPair pair = new NativeAdPair(nativeAd, false);
                            pair.populate(
                                    hostActivity,
                                    layoutResInt,
                                    (FrameLayout) containerRef.get(),
                                    adSize
                            );
                        }
                    }
                    callback.invoke("DISPLAY");
                }
                return;
            }
            // Any other kind uses DocListingNativeAdHolder, casts the callback to
            // NativeAdStateHandler, and starts AppOpenRefreshLoop. That loop takes its arguments
            // in a different order from the other loops.
            default: {
                NativeAd nativeAd = (NativeAd) o;
                NativeAdStateHandler handler = (NativeAdStateHandler) this.callback;
                DocListingNativeAdHolder adHolder = (DocListingNativeAdHolder) this.holder;
                // The flag comes from the holder's adResult, which getInstance starts as (null,
                // FALSE), so before any load result this branch reports NATIVE_LOADING.
                if (nativeAd == null && (Boolean) adHolder.adResult.getSecond()) {
                    handler.invoke("DISPLAY_FAILED");
                } else if (nativeAd == null && !(Boolean) adHolder.adResult.getSecond()) {
                    handler.invoke("NATIVE_LOADING");
                } else {
                    Number layoutRes = adHolder.layoutRes;
                    if (layoutRes != null) {
                        int layoutResInt = layoutRes.intValue();
                        AdSize adSize = adHolder.adSize;
                        if (adSize != null) {
                            int reloadInterval = (int) adHolder.reloadIntervalMs;
                            Activity hostActivity = this.activity;
                            if (reloadInterval != 0) {
                                String placement = adHolder.placement;
                                String slotTag = placement == null ? "" : placement;
                                WeakReference activityRef = new WeakReference<>(hostActivity);
                                kotlinx.coroutines.Job existingJob = (kotlinx.coroutines.Job) adHolder.loadJob;
                                if (existingJob != null) {
                                    existingJob.cancel((java.util.concurrent.CancellationException) null);
                                }
                                // Storing the loop in loadJob lets the next render cancel it
                                // before launching a new one.
                                adHolder.loadJob = kotlinx.coroutines.BuildersKt.launch(
                                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        new AppOpenRefreshLoop(adHolder, activityRef, slotTag, handler, null)
                                );
                            }
                            NativeAdPair pair = new NativeAdPair(nativeAd, false);
                            pair.populate(
                                    hostActivity,
                                    layoutResInt,
                                    (FrameLayout) containerRef.get(),
                                    adSize
                            );
                        }
                    }
                    // Reported even when nothing was drawn. This branch never calls
                    // removeObserver, so it keeps handling every later value while registered.
                    handler.invoke("DISPLAY");
                }
                return;
            }
        }
    }
}
