/*
 * Coroutine body that decides whether the home native ad may be requested and prepares
 * NativeAdManager for it. It reports LOAD_FAILED and stops when the activity is gone, the app is
 * purchased, there is no internet, or the HOME_NATIVE slot is switched off in remote config. In
 * all but the first case it stores (null, TRUE) in adResult. For HOME_NATIVE it then sets the
 * reload interval, the home banner layout and the medium size, records adType as placement, and
 * hands off to NativeAdLoadTask on an IO scope.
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

public final class LoadHomeNativeAdJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object result;
    public final WeakReference activityRef;
    public final NativeAdManager manager;
    public final kotlin.jvm.functions.Function1 callback;
    public final String adType;

    public LoadHomeNativeAdJob(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 callback, NativeAdManager manager, String adType, WeakReference activityRef) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.manager = manager;
        this.callback = callback;
        this.adType = adType;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
        Activity activity = (Activity) activityRef.get();
        // Nothing is stored in adResult here, so the pair keeps whatever it held before.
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
        // adType must be non-null. Other values leave the layout, size and reload interval as an
        // earlier job set them, or null on a fresh manager.
        if (adType.equals("HOME_NATIVE")) {
            AdElementModel homeAdSlot = RemoteConfigHolder.adSlot6;
            Boolean enable;
            boolean enabled;
            // A missing slot 6 entry, or one without an enable value, is treated as enabled; only
            // an explicit FALSE blocks the request.
            if (homeAdSlot != null && (enable = homeAdSlot.getEnable()) != null) {
                enabled = enable;
            } else {
                enabled = true;
            }
            if (!enabled) {
                callback.invoke("LOAD_FAILED");
                manager.adResult = new kotlin.Pair(null, Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            AdElementModel adSlot6 = RemoteConfigHolder.adSlot6;
            Long adReloadTime;
            long reloadSeconds;
            if (adSlot6 != null && (adReloadTime = adSlot6.getAdReloadTime()) != null) {
                reloadSeconds = adReloadTime;
            } else {
                // Converts seconds to milliseconds, using 30 when unset. A configured 45 gives
                // 45000, and 0 gives 0, which the display observer takes as no automatic refresh.
                reloadSeconds = 30L;
            }
            manager.reloadIntervalMs = reloadSeconds * 1000;
            manager.layoutRes = new Integer(R.layout.layout_home_banner_native_ad);
            manager.adSize = AdSize.MEDIUM_SIZE;
        }
        manager.placement = adType;
        WeakReference requestActivityRef = new WeakReference<>(activity);
        // This path hands off on an IO scope rather than the main one, and the job returns without
        // waiting for the request.
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new NativeAdLoadTask(requestActivityRef, manager, callback, null)
        );
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        LoadHomeNativeAdJob job = new LoadHomeNativeAdJob(continuation, callback, manager, adType, activityRef);
        job.result = o;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        LoadHomeNativeAdJob anon = (LoadHomeNativeAdJob) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        anon.invokeSuspend(unitValue);
        return unitValue;
    }
}
