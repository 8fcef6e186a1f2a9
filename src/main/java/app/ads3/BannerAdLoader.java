/*
 * Requests a reader banner ad for a named slot and reports early refusals through a callback.
 * loadBanner checks purchase state and connectivity, and for the READER_BANNER and
 * READER_BANNER_OW slots it also checks a remote-config enable flag, answering "LOAD_FAILED" at
 * the first check that fails. Otherwise it replaces the loader's AdView, picks the unit id from
 * the same remote config with fixed fallbacks, logs a request event, starts the load and attaches
 * a ReaderBannerAdListener. The single loader comes from cache.getInstance, so every caller of
 * that instance shares its adView field.
 */
package app.ads3;

import app.reader2.BaseActivity;
import app.remoteconfig.RemoteConfigHolder;
import app.util.AnalyticsLogger;
import app.util.AppStateUtils;

import android.widget.FrameLayout;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoader {
   public static BannerAdLoader instance;
   public static BannerAdLoader secondaryInstance;
   public static final Companion cache = new Companion();
   public static final adtracking.AdRequestTracker tracker = new adtracking.AdRequestTracker();
   // The result screen's name for tracker.
   public static final adtracking.AdRequestTracker lock = tracker;
   /**
    * The banner from the most recent request that passed the early checks; each such call replaces
    * it with a new AdView.
    */
   public AdView adView;

   public void loadBanner(BaseActivity activity, String slot, FrameLayout view, Function1 callback) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Purchased users and offline devices get LOAD_FAILED at once, before any AdView is created
      // or the previous one is destroyed.
      if (AppStateUtils.isPurchased(activity)) {
         callback.invoke("LOAD_FAILED");
      } else if (!AppStateUtils.isInternetAvailable(activity)) {
         callback.invoke("LOAD_FAILED");
      } else {
         Boolean enabled;
         // Only the two reader slots are gated, by adSlot9 and adSlot12. A missing slot or a null
         // flag counts as off, so with adSlot9 null a READER_BANNER call answers LOAD_FAILED. Any
         // other slot name skips this check entirely.
         if (slot.equals("READER_BANNER")) {
            AdElementModel readerBanner = RemoteConfigHolder.adSlot9;
            if (readerBanner != null) {
               enabled = readerBanner.getEnable();
            } else {
               enabled = null;
            }

            if (enabled == null) {
               enabled = false;
            }

            if (!enabled) {
               callback.invoke("LOAD_FAILED");
               return;
            }
         } else if (slot.equals("READER_BANNER_OW")) {
            AdElementModel readerBannerOw = RemoteConfigHolder.adSlot12;
            if (readerBannerOw != null) {
               enabled = readerBannerOw.getEnable();
            } else {
               enabled = null;
            }

            if (enabled == null) {
               enabled = false;
            }

            if (!enabled) {
               callback.invoke("LOAD_FAILED");
               return;
            }
         }

         // A banner this screen made for an earlier request is released before it is replaced;
         // another screen's banner is released by that screen's onDestroy.
         if (this.adView != null && this.adView.getContext() == activity) {
            this.adView.destroy();
         }

         AdView bannerView = new AdView(activity);
         this.adView = bannerView;
         bannerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, -1));
         // Kept for READER_BANNER and for unknown slots when adSlot9 or its id is null;
         // READER_BANNER_OW falls back to its own id below instead.
         String adUnitId = "ca-app-pub-0000000000000000/0000000001";
         if (slot.equals("READER_BANNER")) {
            AdElementModel readerBanner = RemoteConfigHolder.adSlot9;
            if (readerBanner != null) {
               String id = readerBanner.getId();
               if (id != null) {
                  adUnitId = id;
               }
            }
         } else if (slot.equals("READER_BANNER_OW")) {
            AdElementModel readerBannerOw = RemoteConfigHolder.adSlot12;
            String id;
            if (readerBannerOw != null) {
               id = readerBannerOw.getId();
               if (id == null) {
                  id = "ca-app-pub-0000000000000000/0000000002";
               }
            } else {
               id = "ca-app-pub-0000000000000000/0000000002";
            }
            adUnitId = id;
         } else {
            AdElementModel readerBanner = RemoteConfigHolder.adSlot9;
            if (readerBanner != null) {
               String id = readerBanner.getId();
               if (id != null) {
                  adUnitId = id;
               }
            }
         }

         BaseAdView currentView = this.adView;
         if (currentView != null) {
            currentView.setAdUnitId(adUnitId);
         }

         // Only the two reader slots log a request event; other slots load without one.
         if (slot.equals("READER_BANNER")) {
            AnalyticsLogger.logEvent("reader_banner_request", null);
         } else if (slot.equals("READER_BANNER_OW")) {
            AnalyticsLogger.logEvent("reader_banner_ow_request", null);
         }

         currentView = this.adView;
         if (currentView != null) {
            currentView.loadAd(AppStateUtils.createDispatcherConfig());
         }

         currentView = this.adView;
         if (currentView != null) {
            // The listener gets the container, this loader, the callback and the slot, so whatever
            // follows this load is handled there; loadBanner itself returns right after.
            currentView.setAdListener(new ReaderBannerAdListener(view, this, callback, slot));
         }
      }

   }

   /**
    * The reader banner loader, created on first use.
    */
   public static final class Companion {
      /**
       * The unlocked test skips locking once the loader exists; the second test, made under the
       * lock on this Companion, stops two first callers from each creating a loader.
       */
      public BannerAdLoader getInstance() {
         if (instance == null) {
            synchronized (this) {
               if (instance == null) {
                  instance = new BannerAdLoader();
               }
            }
         }
         return instance;
      }
   }
}
