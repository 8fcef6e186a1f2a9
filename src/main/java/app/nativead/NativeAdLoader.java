/*
 * Builds and sends one native ad request: the AdType supplies unit id, media aspect ratio and
 * AdChoices placement, ByteSource receives the loaded ad with the activity, view id and layout
 * size, and NativeAdListener reports failures to the listener and to analytics.
 */
package app.nativead;

import app.work.ByteSource;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader {

  public static void load(Activity activity, int viewID, AdType ADUnit,
                          kotlin.jvm.functions.Function1 loadCallback, kotlin.jvm.functions.Function1 listener,
                          AdSize nativeType) {
    // Only ADUnit and nativeType are null-checked; ADUnit is dereferenced just below.
    Intrinsics.checkNotNullParameter(ADUnit, "ADUnit");
    Intrinsics.checkNotNullParameter(nativeType, "nativeType");
    AdLoader.Builder builder = new AdLoader.Builder(activity, ADUnit.adUnitId);
    int mediaAspectRatio = ADUnit.mediaAspectRatio;
    int adChoicePos = ADUnit.adChoicePos;
    // Each builder step is caught on its own, so a RuntimeException here is logged under the Ads
    // tag and loading still goes ahead without these options.
    try {
      builder.withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(adChoicePos).setMediaAspectRatio(mediaAspectRatio).build());
    } catch (RuntimeException e) {
      Log.w("Ads", "Failed to specify native ad options", e);
    }
    ByteSource loadedListener = new ByteSource(loadCallback, activity, viewID, nativeType);
    try {
      builder.forNativeAd(loadedListener);
    } catch (RuntimeException e) {
      Log.w("Ads", "Failed to add google native ad listener", e);
    }

    // Click, impression and load callbacks are null, so those events are only logged.
    builder.withAdListener(new NativeAdListener(listener,
            ADUnit, null, null,
            null));
    AdLoader adLoader = builder.build();
    AdRequest.Builder requestBuilder = new AdRequest.Builder();
    AdRequest request = requestBuilder.build();
    // When the flag is on, the request is sent from a background executor.
        // Returns here so that the request is not also sent directly below.
    try {
      adLoader.loadAd(request);
    } catch (RuntimeException e) {
      Log.w("Ads", "Failed to load ad.", e);
    }
  }
}
