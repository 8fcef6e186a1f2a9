/*
 * Load callback for the DocListingNativeAdHolder used by the tool-result request; the
 * constructor's argument order chooses whether an instance handles a loaded ad or a failed load.
 * Either way, the caller's callback receives LOADED or LOAD_FAILED.
 */
package app.nativeads;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;
import core.UnitValue;

public final class ResultNativeLoadCallback implements Function1 {

    // 0 handles a loaded ad, 1 a failed load
    public final int type;

    public final DocListingNativeAdHolder holder;

    public final Function1 callback;

    public ResultNativeLoadCallback(Function1 adLoadCallback, DocListingNativeAdHolder nativeAdholder) {
        this.type = 1;
        this.holder = nativeAdholder;
        this.callback = adLoadCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                NativeAd it = (NativeAd) obj;
                DocListingNativeAdHolder nativeAdHolder = holder;
                // The live data holds the ad strongly, while adResult keeps only a WeakReference.
                // That reference stops resolving once nothing else holds the ad.
                nativeAdHolder.liveData.postValue(it);
                nativeAdHolder.adResult = new Pair(new WeakReference<>(it), Boolean.TRUE);
                Log.d("de_check_error", "initAd: load");

                callback.invoke("LOADED");
                return UnitValue.INSTANCE;
            }
            default: {
                // The callback fires before adResult becomes (null, TRUE), so a callback that
                // reads adResult sees the old pair.
                callback.invoke("LOAD_FAILED");
                holder.adResult = new Pair(null, Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
        }
    }

    public ResultNativeLoadCallback(DocListingNativeAdHolder nativeAdholder, Function1 adLoadCallback) {
        this.type = 0;
        this.holder = nativeAdholder;
        this.callback = adLoadCallback;
    }
}
