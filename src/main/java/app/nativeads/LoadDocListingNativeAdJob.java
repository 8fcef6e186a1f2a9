/*
 * Coroutine body that decides whether the document listing ad may be requested and prepares the
 * manager for it. It stops with LOAD_FAILED when the activity is gone, the app is purchased, there
 * is no internet, or the DOC_LISTING slot is disabled in remote config. All but the first of these
 * also store (null, TRUE), so a later show reports DISPLAY_FAILED. For DOC_LISTING it reads the
 * reload time and fixes the layout and size, then records the slot tag as placement and starts
 * DocListingAdRequestJob on the main dispatcher.
 */
package app.nativeads;

import app.util.AppStateUtils;

import app.nativead.AdSize;

import app.remoteconfig.RemoteConfigHolder;

import kotlinx.coroutines.Dispatchers;

import com.example.filereader.R;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class LoadDocListingNativeAdJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object result;
    public final WeakReference activityRef;
    public final kotlin.jvm.functions.Function1 callback;
    public final DocListingNativeAdManager manager;
    public final String slotTag;

    public LoadDocListingNativeAdJob(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 callback, DocListingNativeAdManager manager, String slotTag, WeakReference activityRef) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.callback = callback;
        this.manager = manager;
        this.slotTag = slotTag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
        Activity activity = (Activity) activityRef.get();
        // A collected activity leaves adResult untouched, so its flag keeps its previous value. On
        // a fresh manager that is FALSE, and show would then report NATIVE_LOADING.
        if (activity == null) {
            callback.invoke("LOAD_FAILED");
            return kotlin.Unit.INSTANCE;
        }
        if (AppStateUtils.isPurchased(activity)) {
            callback.invoke("LOAD_FAILED");
            manager.adResult = new kotlin.Pair(null, Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        if (!AppStateUtils.isInternetAvailable(activity)) {
            callback.invoke("LOAD_FAILED");
            manager.adResult = new kotlin.Pair(null, Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        // slotTag must be non-null here. Any other tag skips this block, so layoutRes and adSize
        // keep their previous values. On a fresh manager they are null, and the request job then
        // returns without any callback.
        if (slotTag.equals("DOC_LISTING")) {
            AdElementModel adElementModel = RemoteConfigHolder.adSlot7;
            Boolean enable;
            boolean enabled;
            // A missing config entry, or one without an enable value, counts as enabled; only an
            // explicit FALSE blocks the request.
            if (adElementModel != null && (enable = adElementModel.getEnable()) != null) {
                enabled = enable;
            } else {
                enabled = true;
            }
            if (!enabled) {
                callback.invoke("LOAD_FAILED");
                manager.adResult = new kotlin.Pair(null, Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            AdElementModel adElementModel2 = RemoteConfigHolder.adSlot7;
            Long adReloadTime;
            long reloadSeconds;
            // Reload time is in seconds and defaults to 30 when absent. For example, 30 becomes
            // 30000 ms, while a configured 0 gives 0, which makes the display observer skip the
            // refresh loop.
            if (adElementModel2 != null && (adReloadTime = adElementModel2.getAdReloadTime()) != null) {
                reloadSeconds = adReloadTime;
            } else {
                reloadSeconds = 30L;
            }
            manager.reloadIntervalMs = reloadSeconds * 1000;
            manager.layoutRes = new Integer(R.layout.small_listing_native_ad);
            manager.adSize = AdSize.BANNER_SIZE;
        }

        manager.placement = slotTag;
        // A new weak reference is handed on, so the request job can also find the activity
        // collected and report LOAD_FAILED.
        WeakReference requestActivityRef = new WeakReference<>(activity);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The request runs on a main-dispatcher scope, so NativeAdLoader.load is called on the
        // main thread; this job returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DocListingAdRequestJob(requestActivityRef, manager, callback, null)
        );
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        LoadDocListingNativeAdJob job = new LoadDocListingNativeAdJob(continuation, callback, manager, slotTag, activityRef);
        job.result = o;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        LoadDocListingNativeAdJob anon = (LoadDocListingNativeAdJob) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        anon.invokeSuspend(unitValue);
        return unitValue;
    }
}
