package app.nativeads;

import app.util.AppStateUtils;

import app.nativead.AdSize;

import app.remoteconfig.RemoteConfigHolder;

import V8.E_2;

import com.example.filereader.R;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * First stage of the home ad load, with the same gate order as the listing job. It reads adSlot6,
 * uses the home banner layout at MEDIUM_SIZE, and hands on to NativeAdLoadTask.
 */
public final class LoadHomeNativeAdJob extends E8.g_2 implements L8.p_2 {

    public Object result;
    public final WeakReference activityRef;
    public final NativeAdManager manager;
    public final L8.l_2 callback;
    public final String adType;

    public LoadHomeNativeAdJob(C8.d_2 continuation, L8.l_2 callback, NativeAdManager manager, String adType, WeakReference activityRef) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.manager = manager;
        this.callback = callback;
        this.adType = adType;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        V8.v_2 coroutineScope = (V8.v_2) this.result;
        Activity activity = (Activity) activityRef.get();
        // Only this exit leaves adResult as it was. The other exits store a TRUE flag with no ad.
        if (activity == null) {
            callback.h("LOAD_FAILED");
            return y8.j.a;
        }
        // Purchased and offline users end with a TRUE flag and no ad, which observers report as
        // DISPLAY_FAILED.
        if (AppStateUtils.isPurchased(activity)) {
            callback.h("LOAD_FAILED");
            manager.adResult = new y8.d_2(null, Boolean.TRUE);
            return y8.j.a;
        }
        if (!AppStateUtils.isInternetAvailable(activity)) {
            callback.h("LOAD_FAILED");
            manager.adResult = new y8.d_2(null, Boolean.TRUE);
            return y8.j.a;
        }
        // Only HOME_NATIVE sets layout, size and interval. Other values keep whatever the manager
        // already held.
        if (adType.equals("HOME_NATIVE")) {
            AdElementModel homeAdSlot = RemoteConfigHolder.adSlot6;
            Boolean enable;
            boolean enabled;
            // A missing slot config or a missing enable flag counts as enabled.
            if (homeAdSlot != null && (enable = homeAdSlot.getEnable()) != null) {
                enabled = enable;
            } else {
                enabled = true;
            }
            if (!enabled) {
                callback.h("LOAD_FAILED");
                manager.adResult = new y8.d_2(null, Boolean.TRUE);
                return y8.j.a;
            }
            AdElementModel adSlot6 = RemoteConfigHolder.adSlot6;
            Long adReloadTime;
            long reloadSeconds;
            // Seconds, with a default of 30 when unset. For example, 30 becomes 30000 ms.
            if (adSlot6 != null && (adReloadTime = adSlot6.getAdReloadTime()) != null) {
                reloadSeconds = adReloadTime;
            } else {
                reloadSeconds = 30L;
            }
            manager.reloadIntervalMs = reloadSeconds * 1000;
            manager.layoutRes = new Integer(R.layout.layout_home_banner_native_ad);
            manager.adSize = AdSize.MEDIUM_SIZE;
        }
        // Set for every type. Observers later pass it to the refresh loop as its slot tag.
        manager.placement = adType;
        WeakReference requestActivityRef = new WeakReference<>(activity);
        V8.w_2.q(
                V8.w_2.a(E_2.b),
                null,
                0,
                new NativeAdLoadTask(requestActivityRef, manager, callback, null),
                3
        );
        return y8.j.a;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object o) {
        LoadHomeNativeAdJob job = new LoadHomeNativeAdJob(continuation, callback, manager, adType, activityRef);
        job.result = o;
        return job;
    }

    @Override
    public final Object f(Object o, Object o2) {
        LoadHomeNativeAdJob anon = (LoadHomeNativeAdJob) a((C8.d_2) o2, (V8.v_2) o);
        y8.j unitValue = y8.j.a;
        anon.k(unitValue);
        return unitValue;
    }
}
