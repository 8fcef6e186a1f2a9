/*
 * Connects a reader banner loader to its on-screen container. When the ads SDK reports a load, the
 * listener takes the AdView from the loader, places it in the container, tells the callback and
 * then logs the event. Failure, impression and click events are only reported or logged.
 */
package app.ads3;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util.AnalyticsLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

/**
 * Banner events of the reader slots: a loaded banner is moved into the container and "LOADED" is
 * reported, a failure reports "LOAD_FAILED"; every event is logged under the slot's prefix.
 */
public final class ReaderBannerAdListener extends AdListener {
   public final FrameLayout container;
   public final BannerAdLoader loader;
   public final Function1 callback;
   public final String slot;

   public ReaderBannerAdListener(FrameLayout container, BannerAdLoader loader, Function1 callback, String slot) {
      this.container = container;
      this.loader = loader;
      this.callback = callback;
      this.slot = slot;
   }

   /**
    * Only the two known slot names produce events; any other slot logs nothing. Slot
    * "READER_BANNER" with event "click", for example, logs "reader_banner_click".
    */
   private void log(String event) {
      if (slot.equals("READER_BANNER")) {
         AnalyticsLogger.logEvent("reader_banner_" + event, null);
      } else if (slot.equals("READER_BANNER_OW")) {
         AnalyticsLogger.logEvent("reader_banner_ow_" + event, null);
      }
   }

   @Override
   public void onAdFailedToLoad(LoadAdError adError) {
      callback.invoke("LOAD_FAILED");
      log("failed");
   }

   @Override
   public void onAdLoaded() {
      AdView adView = loader.adView;
      // The AdView is detached from any earlier parent first, because a view can have only one
      // parent and addView would otherwise throw IllegalStateException; removeAllViews then clears
      // any banner already in the container.
      if (adView != null) {
         if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
         }
         container.removeAllViews();
         container.addView(adView);
      }
      // The callback hears LOADED even when the loader has no AdView, so LOADED alone does not
      // mean a banner is on screen.
      callback.invoke("LOADED");
      log("load");
   }

   @Override
   public void onAdImpression() {
      log("show");
   }

   @Override
   public void onAdClicked() {
      log("click");
   }
}
