package app.ui.actions2;

import app.util.ViewUtils;
import app.functional.AdLoadCallback;
import app.nativeads.DocListingNativeAdHolder;
import app.nativeads.NativeAdDisplayObserver;
import app.threading.CoroutineLauncher;
import app.ui2.ItemHeaderBinding;
import app.util.UnitValue;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.example.alldocumentreader.ui.actiivites.SuccessActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Reacts to native ad state strings on the success screen. A null or non-String value throws. Mode
 * 0 handles the loading result, mode 1 toggles the header, and any other mode handles the display
 * result.
 */
public final class NativeAdStateHandler implements AdLoadCallback {
   public final int mode;
   public final SuccessActivity activity;

   public NativeAdStateHandler(SuccessActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object onResult(Object action) {
      UnitValue unit = UnitValue.INSTANCE;
      String it = (String)action;
      SuccessActivity activity = this.activity;
      switch (this.mode) {
         case 0:
            if (it.equals("LOADED")) {
               // On load, the cached ad is handed to the holder's live data. A mode-2 handler then
               // observes it to show the ad in the header frame.
               DocListingNativeAdHolder adHolder = DocListingNativeAdHolder.lock.getInstance();
               FrameLayout adFrame = ((ItemHeaderBinding)activity.getBinding()).header.content;
               NativeAdStateHandler displayHandler = new NativeAdStateHandler(activity, 2);
               // The frame and the activity are held weakly, so the observer does not keep the
               // screen alive.
               WeakReference adFrameRef = new WeakReference<>(adFrame);
               Reference activityRef = new WeakReference<>(activity);
               Reference adRef = (WeakReference)adHolder.adState.adResult;
               // When the ad has no cached result, null is handed on instead.
               NativeAd nativeAd = adRef != null ? (NativeAd)adRef.get() : null;
               androidx.lifecycle.B_2 liveData = adHolder.liveData;
               liveData.h(nativeAd);
               NativeAdDisplayObserver observer = new NativeAdDisplayObserver(adHolder, displayHandler, activity, adFrameRef, 4);
               LifecycleOwner owner = (LifecycleOwner)activityRef.get();
               // Observes only while the activity is still reachable. Otherwise the ad is never
               // displayed.
               if (owner != null) {
                  liveData.observe(owner, observer);
               }
            } else if (it.equals("LOAD_FAILED")) {
               // A failed load launches SuccessAdLoader on a scope that is not tied to the
               // activity's lifecycle.
               CoroutineLauncher.launch(CoroutineLauncher.createScope(a9.o_2.a), null, 0, new SuccessAdLoader(activity, null), 3);
            }

            return unit;
         case 1:
            if (it.equals("LOADED")) {
               ViewUtils.hide(((ItemHeaderBinding)activity.getBinding()).header.icon);
            } else if (it.equals("LOAD_FAILED")) {
               ViewUtils.hide(((ItemHeaderBinding)activity.getBinding()).content);
            }

            return unit;
         default:
            // This branch waits for "DISPLAY", not "LOADED". A failed load hides the whole ad
            // container.
            if (it.equals("DISPLAY")) {
               ViewUtils.show(((ItemHeaderBinding)activity.getBinding()).content);
               ViewUtils.hide(((ItemHeaderBinding)activity.getBinding()).header.icon);
            } else if (it.equals("LOAD_FAILED")) {
               CoroutineLauncher.launch(CoroutineLauncher.createScope(a9.o_2.a), null, 0, new AdContainerHideCoroutine(activity, null), 3);
            }

            return unit;
      }
   }
}
