package app.nativeads;

import core.AdResult;
import core.UnitValue;
import functions.AdLoadCallback;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

/**
 * One class handles both outcomes. The constructor's argument order picks the type.
 */
public final class SplashLangLoadCallback implements AdLoadCallback {

    // 0 handles a loaded ad, 1 a failed load
    public final int type;

    public final NativeAdHolder holder;

    public final AdLoadCallback callback;

    /**
     * Callback-first order builds the failure handler (type 1).
     */
    public SplashLangLoadCallback(AdLoadCallback adLoadCallback, NativeAdHolder nativeAdholder) {
        this.type = 1;
        this.holder = nativeAdholder;
        this.callback = adLoadCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                NativeAd it = (NativeAd) obj;
                NativeAdHolder nativeAdHolder = holder;
                nativeAdHolder.lifecycleAdHolder.f(it);
                // Only a weak reference to the ad is stored, and the flag TRUE marks the request
                // as finished.
                nativeAdHolder.adResult = new AdResult(new WeakReference<>(it), Boolean.TRUE);
                callback.invoke("LOADED");
                return UnitValue.INSTANCE;
            }
            // Any type other than 0 counts as failure. LOAD_FAILED is sent before adResult is
            // replaced, so a listener reacting at once still sees the old adResult.
            default: {
                callback.invoke("LOAD_FAILED");
                holder.adResult = new AdResult(null, Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Holder-first order builds the success handler (type 0).
     */
    public SplashLangLoadCallback(NativeAdHolder nativeAdholder, AdLoadCallback adLoadCallback) {
        this.type = 0;
        this.holder = nativeAdholder;
        this.callback = adLoadCallback;
    }
}
