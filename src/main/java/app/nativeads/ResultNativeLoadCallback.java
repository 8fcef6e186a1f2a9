package app.nativeads;

import core.AdResult;
import core.UnitValue;
import functions.AdLoadCallback;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

/**
 * Same pattern as the reader callback, but for ResultNativeHolder. Holder-first construction
 * handles a loaded ad and callback-first a failed load.
 */
public final class ResultNativeLoadCallback implements AdLoadCallback {

    // 0 handles a loaded ad, 1 a failed load
    public final int type;

    public final ResultNativeHolder holder;

    public final AdLoadCallback callback;

    public ResultNativeLoadCallback(AdLoadCallback adLoadCallback, ResultNativeHolder nativeAdholder) {
        this.type = 1;
        this.holder = nativeAdholder;
        this.callback = adLoadCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                NativeAd it = (NativeAd) obj;
                ResultNativeHolder nativeAdHolder = holder;
                nativeAdHolder.liveData.f(it);
                // Only a weak reference is kept, and the flag TRUE marks the request as finished.
                nativeAdHolder.adResult = new AdResult(new WeakReference<>(it), Boolean.TRUE);
                Log.d("de_check_error", "initAd: load");

                callback.invoke("LOADED");
                return UnitValue.INSTANCE;
            }
            // Failure also sets TRUE with no ad. LOAD_FAILED is sent before adResult is replaced,
            // so an immediate listener still sees the old value.
            default: {
                callback.invoke("LOAD_FAILED");
                holder.adResult = new AdResult(null, Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
        }
    }

    public ResultNativeLoadCallback(ResultNativeHolder nativeAdholder, AdLoadCallback adLoadCallback) {
        this.type = 0;
        this.holder = nativeAdholder;
        this.callback = adLoadCallback;
    }
}
