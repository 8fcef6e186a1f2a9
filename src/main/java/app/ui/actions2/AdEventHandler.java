/*
 * Runs the interstitial ad step before a SuccessActivity action and then runs the caller's
 * callback. Modes 0 to 4 launch one of five ad flows in the activity's lifecycle scope, so the
 * launch is cancelled if the activity is destroyed. Each flow gets the state from its provider and
 * a new AdEventHandler in a result mode. Modes 5 and higher read the flow's event string: DISMISS
 * runs the callback at once, DISPLAY_FAILED posts a ResultDeliveryRunnable to the main looper
 * after 500 ms, and any other value is ignored.
 */
package app.ui.actions2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads4.AdManager;
import app.ads4.AdState;
import app.ads4.CreateInterstitialFlow;
import app.ads4.LockInterstitialFlow;
import app.ads4.ShowInterstitialFlowA;
import app.ads4.ShowInterstitialFlowB;
import app.ads4.ShowMergeInterstitialFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

import java.util.Objects;

public final class AdEventHandler implements Function1 {
   /**
    * Chooses the branch in invoke: values 0 to 4 start a flow, and 5 and higher handle that flow's
    * result.
    */
   public final int mode;
   public final Function0 callback;
   public final SuccessActivity activity;

   /**
    * The two constructors differ only in parameter order; the launching branches use the
    * activity-first form for the handlers they chain.
    */
   public AdEventHandler(Function0 callback, SuccessActivity activity, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.activity = activity;
   }

   public AdEventHandler(SuccessActivity activity, Function0 callback, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      SuccessActivity activity = this.activity;
      Function0 callback = this.callback;
      switch (this.mode) {
         case 0:
            // Mode 0 chains a mode 8 handler, so a DISPLAY_FAILED from this flow later posts
            // runnable index 3. The other launches pair mode 1 with 9 (index 4), 2 with 5 (index
            // 0), 3 with 6 (index 1) and 4 with 7 (index 2).
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowInterstitialFlowB(AdManager.unlockProvider.getUnlockState(), activity, new AdEventHandler(activity, callback, 8), null));
            return unit;
         case 1:
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowMergeInterstitialFlow(AdState.providerTwo.getMergeState(), activity, new AdEventHandler(activity, callback, 9), null));
            return unit;
         case 2:
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateInterstitialFlow(AdState.providerOne.getCreateState(), activity, new AdEventHandler(activity, callback, 5), null));
            return unit;
         case 3:
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockInterstitialFlow(AdManager.defaultProvider.getLockState(), activity, new AdEventHandler(activity, callback, 6), null));
            return unit;
         case 4:
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowInterstitialFlowA(AdManager.splitProvider.getSplitState(), activity, new AdEventHandler(activity, callback, 7), null));
            return unit;
         case 5:
            // The event is compared with Objects.equals, so a null value matches neither string
            // and nothing happens.
            if (Objects.equals(value, "DISMISS")) {
               callback.invoke();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 0), 500L);
            }

            return unit;
         case 6:
            if (Objects.equals(value, "DISMISS")) {
               callback.invoke();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 1), 500L);
            }

            return unit;
         case 7:
            if (Objects.equals(value, "DISMISS")) {
               callback.invoke();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 2), 500L);
            }

            return unit;
         case 8:
            if (Objects.equals(value, "DISMISS")) {
               callback.invoke();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 3), 500L);
            }

            return unit;
         // The default branch covers mode 9 and any value outside 0 to 8, and posts runnable index
         // 4 on DISPLAY_FAILED.
         default:
            if (Objects.equals(value, "DISMISS")) {
               callback.invoke();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 4), 500L);
            }

            return unit;
      }
   }

   /** The ads' full-screen callbacks' name for {@link #invoke(Object)}. */
   public final Object handle(Object value) {
      return invoke(value);
   }
}
