/*
 * Result handler passed to NativeAdLoader for the document listing ad, in two forms chosen by
 * which constructor is used. On a loaded ad it publishes the ad to the manager's live data,
 * records it weakly in adResult with a TRUE flag, and reports LOADED. On a load error it reports
 * LOAD_FAILED, records a null ad with a TRUE flag, and clears isLoading.
 */
package app.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

public final class DocListingNativeAdLoadCallback implements kotlin.jvm.functions.Function1 {

    // 0 handles a loaded ad, 1 handles a load failure
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final DocListingNativeAdManager manager;

    /**
     * Callback first and manager second builds the failure handler (kind 1); the switch sends
     * every kind other than 0 to the failure branch.
     */
    public DocListingNativeAdLoadCallback(kotlin.jvm.functions.Function1 adLoadCallback, DocListingNativeAdManager docListingNativeAdManager) {
        this.kind = 1;
        this.callback = adLoadCallback;
        this.manager = docListingNativeAdManager;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                NativeAd nativeAd = (NativeAd) o;
                // postValue delivers to observers later on the main thread, while adResult below
                // is set at once on the calling thread.
                manager.liveData.postValue(nativeAd);
                manager.adResult = new kotlin.Pair(new WeakReference<>(nativeAd), Boolean.TRUE);
                callback.invoke("LOADED");
                return kotlin.Unit.INSTANCE;
            }
            default: {
                com.google.android.gms.ads.LoadAdError error = (com.google.android.gms.ads.LoadAdError) o;
                // The callback runs before adResult and isLoading change, so it still sees the
                // values from before this failure.
                callback.invoke("LOAD_FAILED");
                kotlin.Pair failedResult = new kotlin.Pair(null, Boolean.TRUE);
                manager.adResult = failedResult;
                manager.isLoading = false;
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Manager first and callback second builds the loaded-ad handler (kind 0).
     */
    public DocListingNativeAdLoadCallback(DocListingNativeAdManager docListingNativeAdManager, kotlin.jvm.functions.Function1 adLoadCallback) {
        this.kind = 0;
        this.manager = docListingNativeAdManager;
        this.callback = adLoadCallback;
    }
}
