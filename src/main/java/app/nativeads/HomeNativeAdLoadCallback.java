/*
 * Result handler passed to NativeAdLoader for the home native ad, with its branch fixed by the
 * kind given at construction. Kind 0 publishes the loaded ad to NativeAdManager's live data,
 * records it weakly in adResult with a TRUE flag, logs a debug line, and reports LOADED. Any other
 * kind treats its argument as a LoadAdError, clears isLoading, reports LOAD_FAILED, and then
 * records a null ad with a TRUE flag.
 */
package app.nativeads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

public final class HomeNativeAdLoadCallback implements kotlin.jvm.functions.Function1 {

    // 0 handles a loaded ad, otherwise a load failure
    public final int kind;
    public final NativeAdManager manager;
    public final kotlin.jvm.functions.Function1 callback;

    public HomeNativeAdLoadCallback(NativeAdManager manager, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                NativeAd ad = (NativeAd) o;
                NativeAdManager manager = this.manager;
                manager.liveData.postValue(ad);
                manager.adResult = new kotlin.Pair(new WeakReference<>(ad), Boolean.TRUE);
                Log.d("de_check_error", "initAd: load");
                callback.invoke("LOADED");
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, not only 1.
            default: {
                com.google.android.gms.ads.LoadAdError error = (com.google.android.gms.ads.LoadAdError) o;
                NativeAdManager manager = this.manager;
                manager.isLoading = false;
                // isLoading is cleared before the callback but adResult only after it, so a
                // callback that reads adResult still sees the previous pair.
                callback.invoke("LOAD_FAILED");
                manager.adResult = new kotlin.Pair(null, Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
