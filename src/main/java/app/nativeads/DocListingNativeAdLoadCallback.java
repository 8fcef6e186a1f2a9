package app.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

/**
 * One class serves as both load listeners. The constructor used sets kind: manager first gives the
 * success listener, callback first gives the failure listener.
 */
public final class DocListingNativeAdLoadCallback implements L8.l_2 {

    // 0 handles a loaded ad, 1 handles a load failure
    public final int kind;
    public final L8.l_2 callback;
    public final DocListingNativeAdManager manager;

    /**
     * Callback-first overload, always kind 1 (failure).
     */
    public DocListingNativeAdLoadCallback(L8.l_2 adLoadCallback, DocListingNativeAdManager docListingNativeAdManager) {
        this.kind = 1;
        this.callback = adLoadCallback;
        this.manager = docListingNativeAdManager;
    }

    @Override
    public final Object h(Object o) {
        switch (kind) {
            case 0: {
                NativeAd nativeAd = (NativeAd) o;
                // The ad goes to the live data for observers and also into adResult as a weak
                // reference with its flag TRUE.
                manager.liveData.f(nativeAd);
                manager.adResult = new y8.d_2(new WeakReference<>(nativeAd), Boolean.TRUE);
                callback.h("LOADED");
                return y8.j.a;
            }
            default: {
                L4.k error = (L4.k) o;
                callback.h("LOAD_FAILED");
                // A failed load still sets the flag TRUE with no ad, which observers report as
                // DISPLAY_FAILED rather than NATIVE_LOADING.
                y8.d_2 failedResult = new y8.d_2(null, Boolean.TRUE);
                manager.adResult = failedResult;
                manager.isLoading = false;
                return y8.j.a;
            }
        }
    }

    /**
     * Manager-first overload, always kind 0 (success).
     */
    public DocListingNativeAdLoadCallback(DocListingNativeAdManager docListingNativeAdManager, L8.l_2 adLoadCallback) {
        this.kind = 0;
        this.manager = docListingNativeAdManager;
        this.callback = adLoadCallback;
    }
}
