package app.nativeads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

/**
 * Both paths leave adResult's flag TRUE, which observers read as a finished attempt.
 */
public final class HomeNativeAdLoadCallback implements L8.l_2 {

    // 0 handles a loaded ad, otherwise a load failure
    public final int kind;
    public final NativeAdManager manager;
    public final L8.l_2 callback;

    public HomeNativeAdLoadCallback(NativeAdManager manager, L8.l_2 callback, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object h(Object o) {
        switch (kind) {
            case 0: {
                NativeAd ad = (NativeAd) o;
                NativeAdManager manager = this.manager;
                manager.liveData.f(ad);
                manager.adResult = new y8.d_2(new WeakReference<>(ad), Boolean.TRUE);
                Log.d("de_check_error", "initAd: load");
                callback.h("LOADED");
                return y8.j.a;
            }
            default: {
                L4.k error = (L4.k) o;
                NativeAdManager manager = this.manager;
                // Only the failure path changes isLoading.
                manager.isLoading = false;
                callback.h("LOAD_FAILED");
                // No ad with the flag TRUE makes an observer report DISPLAY_FAILED instead of
                // NATIVE_LOADING.
                manager.adResult = new y8.d_2(null, Boolean.TRUE);
                return y8.j.a;
            }
        }
    }
}
