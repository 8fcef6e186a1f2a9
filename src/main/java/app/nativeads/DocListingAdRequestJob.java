package app.nativeads;

import app.util.AnalyticsLogger;

import app.nativead.AdSize;

import app.nativead.AdType;

import app.nativead.NativeAdLoader;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Second stage of the listing load. It relies on LoadDocListingNativeAdJob having already set
 * layoutRes and adSize on the manager, and only then issues the request.
 */
public final class DocListingAdRequestJob extends E8.g_2 implements L8.p_2 {

    public Object result;
    public final WeakReference activityRef;
    public final DocListingNativeAdManager manager;
    public final L8.l_2 callback;

    public DocListingAdRequestJob(WeakReference activityRef, DocListingNativeAdManager manager, L8.l_2 callback, C8.d_2 continuation) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        V8.v_2 scope = (V8.v_2) this.result;
        Activity activity = (Activity) this.activityRef.get();
        // The activity may have been collected since the first stage. In that case report
        // LOAD_FAILED instead of requesting without one.
        if (activity == null) {
            callback.h("LOAD_FAILED");
            return y8.j.a;
        }
        Number layoutRes = manager.layoutRes;
        // If layout or size is still null, no request is made and the callback is never called, so
        // a waiting observer stays at NATIVE_LOADING.
        if (layoutRes != null) {
            int layoutResInt = layoutRes.intValue();
            AdSize adSize = manager.adSize;
            if (adSize != null) {
                AnalyticsLogger.logEvent("listing_native_request", null);
                manager.isLoading = true;
                // Manager-first listener handles success, callback-first handles failure.
                NativeAdLoader.load(activity, layoutResInt, AdType.DOC_LISTING_NATIVE,
                        new DocListingNativeAdLoadCallback(manager, callback),
                        new DocListingNativeAdLoadCallback(callback, manager),
                        adSize);
            }
        }
        return y8.j.a;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object o) {
        DocListingAdRequestJob docListingAdRequestJob = new DocListingAdRequestJob(activityRef, manager, callback, continuation);
        docListingAdRequestJob.result = o;
        return docListingAdRequestJob;
    }

    @Override
    public final Object f(Object o, Object o2) {
        DocListingAdRequestJob anon = (DocListingAdRequestJob) a((C8.d_2) o2, (V8.v_2) o);
        y8.j unitValue = y8.j.a;
        anon.k(unitValue);
        return unitValue;
    }
}
