/*
 * Reacts to native ad event strings for a SuccessActivity's ad area, with the mode choosing which
 * stage it handles. Mode 0 handles loading: on LOADED it publishes the cached ad into the holder's
 * LiveData and attaches a display observer that reports to a mode 2 handler, and on LOAD_FAILED it
 * starts SuccessAdLoader. Mode 1 switches the subscribe and content views according to the load
 * outcome. Mode 2 shows the ad area on DISPLAY or launches AdContainerHideCoroutine on
 * LOAD_FAILED, and unknown strings are ignored.
 */
package app.ui.actions2;

import app.util.ViewUtils;
import kotlin.jvm.functions.Function1;
import app.nativeads.DocListingNativeAdHolder;
import app.nativeads.NativeAdDisplayObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui2.ItemHeaderBinding;
import kotlin.Unit;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.example.alldocumentreader.ui.actiivites.SuccessActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class NativeAdStateHandler implements Function1 {
   public final int mode;
   public final SuccessActivity activity;

   public NativeAdStateHandler(SuccessActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object action) {
      Unit unit = Unit.INSTANCE;
      // The action must be a non-null String: any other type fails the cast, and a null value
      // fails at it.equals.
      String it = (String)action;
      SuccessActivity activity = this.activity;
      switch (this.mode) {
         case 0:
            if (it.equals("LOADED")) {
               DocListingNativeAdHolder adHolder = DocListingNativeAdHolder.lock.getInstance();
               FrameLayout adFrame = ((ItemHeaderBinding)activity.getBinding()).header.container;
               NativeAdStateHandler displayHandler = new NativeAdStateHandler(activity, 2);
               WeakReference adFrameRef = new WeakReference<>(adFrame);
               Reference activityRef = new WeakReference<>(activity);
               // The ad is read through the weak reference stored first in adResult. If that
               // reference is missing or has been cleared, null is published to the LiveData.
               Reference adRef = (WeakReference)adHolder.adResult.getFirst();
               NativeAd nativeAd = adRef != null ? (NativeAd)adRef.get() : null;
               androidx.lifecycle.MutableLiveData liveData = adHolder.liveData;
               liveData.setValue(nativeAd);
               NativeAdDisplayObserver observer = new NativeAdDisplayObserver(adHolder, displayHandler, activity, adFrameRef, 4);
               // The observer is attached only while the activity can still be reached through its
               // weak reference, which ties the observer to the activity's lifecycle.
               LifecycleOwner owner = (LifecycleOwner)activityRef.get();
               if (owner != null) {
                  liveData.observe(owner, observer);
               }
            } else if (it.equals("LOAD_FAILED")) {
               // This launch uses a fresh main-dispatcher scope, so it is not cancelled along with
               // the activity's lifecycle.
               BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuccessAdLoader(activity, null));
            }

            return unit;
         case 1:
            if (it.equals("LOADED")) {
               ViewUtils.hide(((ItemHeaderBinding)activity.getBinding()).header.subscribe);
            } else if (it.equals("LOAD_FAILED")) {
               ViewUtils.hide(((ItemHeaderBinding)activity.getBinding()).content);
            }

            return unit;
         default:
            if (it.equals("DISPLAY")) {
               ViewUtils.show(((ItemHeaderBinding)activity.getBinding()).content);
               ViewUtils.hide(((ItemHeaderBinding)activity.getBinding()).header.subscribe);
            } else if (it.equals("LOAD_FAILED")) {
               BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdContainerHideCoroutine(activity, null));
            }

            return unit;
      }
   }

   /** SuccessActivity's name for {@link #invoke(Object)}. */
   public final Object onResult(Object action) {
      return invoke(action);
   }
}
