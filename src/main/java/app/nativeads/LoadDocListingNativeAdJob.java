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
 * First stage of the listing load. Gates run in this order: activity present, not purchased,
 * online, slot enabled. It then fills layout, size and reload interval and queues
 * DocListingAdRequestJob.
 */
public final class LoadDocListingNativeAdJob extends E8.g_2 implements L8.p_2 {

    public Object result;
    public final WeakReference activityRef;
    public final L8.l_2 callback;
    public final DocListingNativeAdManager manager;
    public final String slotTag;

    public LoadDocListingNativeAdJob(C8.d_2 continuation, L8.l_2 callback, DocListingNativeAdManager manager, String slotTag, WeakReference activityRef) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.callback = callback;
        this.manager = manager;
        this.slotTag = slotTag;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        V8.v_2 scope = (V8.v_2) this.result;
        Activity activity = (Activity) activityRef.get();
        // Only this early exit leaves adResult untouched. The later exits set it.
        if (activity == null) {
            callback.h("LOAD_FAILED");
            return y8.j.a;
        }
        // Purchased and offline paths store a TRUE flag with no ad, so an observer reports
        // DISPLAY_FAILED instead of waiting at NATIVE_LOADING.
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
        // Only DOC_LISTING sets layout, size and interval. Any other tag keeps whatever the
        // manager already held.
        if (slotTag.equals("DOC_LISTING")) {
            AdElementModel adElementModel = RemoteConfigHolder.adSlot7;
            Boolean enable;
            boolean enabled;
            // A missing slot config or a missing enable flag both count as enabled.
            if (adElementModel != null && (enable = adElementModel.getEnable()) != null) {
                enabled = enable;
            } else {
                enabled = true;
            }
            if (!enabled) {
                callback.h("LOAD_FAILED");
                manager.adResult = new y8.d_2(null, Boolean.TRUE);
                return y8.j.a;
            }
            AdElementModel adElementModel2 = RemoteConfigHolder.adSlot7;
            Long adReloadTime;
            long reloadSeconds;
            // Reload time is in seconds and defaults to 30 when unset. For example, 30 is stored
            // as 30000 ms.
            if (adElementModel2 != null && (adReloadTime = adElementModel2.getAdReloadTime()) != null) {
                reloadSeconds = adReloadTime;
            } else {
                reloadSeconds = 30L;
            }
            manager.reloadIntervalMs = reloadSeconds * 1000;
            manager.layoutRes = new Integer(R.layout.small_listing_native_ad);
            manager.adSize = AdSize.BANNER_SIZE;
        }

        // Set for every tag. Observers later pass it to the refresh loop as its slot tag.
        manager.placement = slotTag;
        // A fresh weak reference is handed on, so the next stage never holds the activity
        // strongly.
        WeakReference requestActivityRef = new WeakReference<>(activity);
        c9.d_2 defaultDispatcher = E_2.a;
        V8.w_2.q(
                V8.w_2.a(a9.o_2.a),
                null,
                0,
                new DocListingAdRequestJob(requestActivityRef, manager, callback, null),
                3
        );
        return y8.j.a;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object o) {
        LoadDocListingNativeAdJob job = new LoadDocListingNativeAdJob(continuation, callback, manager, slotTag, activityRef);
        job.result = o;
        return job;
    }

    @Override
    public final Object f(Object o, Object o2) {
        LoadDocListingNativeAdJob anon = (LoadDocListingNativeAdJob) a((C8.d_2) o2, (V8.v_2) o);
        y8.j unitValue = y8.j.a;
        anon.k(unitValue);
        return unitValue;
    }
}
