/*
 * Load callback for the language-screen NativeAdHolder. An instance built with (holder, callback)
 * stores a loaded ad in the holder, and one built with (callback, holder) records a failed load.
 * Both end by telling the caller's callback LOADED or LOAD_FAILED. Unlike the reader variant, it
 * writes no log.
 */
package app.nativeads;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;
import core.UnitValue;

public final class SplashLangLoadCallback implements Function1 {

    // 0 handles a loaded ad, 1 a failed load
    public final int type;

    public final NativeAdHolder holder;

    public final Function1 callback;

    public SplashLangLoadCallback(Function1 adLoadCallback, NativeAdHolder nativeAdholder) {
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
                // adResult gets TRUE and the weak ad reference before the callback runs, so the
                // caller can read the ad from it at once. The strong reference lives in the live
                // data.
                nativeAdHolder.lifecycleAdHolder.postValue(it);
                nativeAdHolder.adResult = new Pair(new WeakReference<>(it), Boolean.TRUE);
                callback.invoke("LOADED");
                return UnitValue.INSTANCE;
            }
            default: {
                // Failure notifies the caller first and sets adResult to (null, TRUE) afterwards.
                callback.invoke("LOAD_FAILED");
                holder.adResult = new Pair(null, Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
        }
    }

    public SplashLangLoadCallback(NativeAdHolder nativeAdholder, Function1 adLoadCallback) {
        this.type = 0;
        this.holder = nativeAdholder;
        this.callback = adLoadCallback;
    }
}
