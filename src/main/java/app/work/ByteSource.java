package app.work;

import android.app.Activity;

import app.nativead.AdSize;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

/**
 * The "native ad loaded" listener of NativeAdLoader.load: hands the loaded ad to loadCallback. An
 * ad that arrives after the activity is gone is destroyed instead. viewID (the ad layout) and
 * nativeType travel with it for the code that later shows the ad.
 */
public final class ByteSource implements NativeAd.OnNativeAdLoadedListener {
    public final Function1 loadCallback;
    public final Activity activity;
    public final int viewID;
    public final AdSize nativeType;

    public ByteSource(Function1 loadCallback, Activity activity, int viewID, AdSize nativeType) {
        this.loadCallback = loadCallback;
        this.activity = activity;
        this.viewID = viewID;
        this.nativeType = nativeType;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        loadCallback.invoke(nativeAd);
    }
}
