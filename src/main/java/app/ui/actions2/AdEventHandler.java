package app.ui.actions2;

import android.os.Handler;
import android.os.Looper;

import app.functional.Action;
import app.functional.AdLoadCallback;
import app.threading.CoroutineLauncher;
import app.util.UnitValue;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

import java.util.Objects;

/**
 * Handles ad events for the success screen. The mode picks the action: modes 0–4 launch a
 * data-load coroutine, and modes 5–8 plus any other value react to ad display results.
 */
public final class AdEventHandler implements AdLoadCallback {
   public final int mode;
   public final Action callback;
   public final SuccessActivity activity;

   public AdEventHandler(Action callback, SuccessActivity activity, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.activity = activity;
   }

   /**
    * Same fields as the other constructor. Only the argument order differs between the two
    * overloads.
    */
   public AdEventHandler(SuccessActivity activity, Action callback, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final Object onResult(Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      SuccessActivity activity = this.activity;
      Action callback = this.callback;
      switch (this.mode) {
         case 0:
            // Each of modes 0–4 launches a different SuccessDataLoad coroutine on the scope
            // obtained from the activity.
            CoroutineLauncher.launch(androidx.lifecycle.W_2.f(activity), null, 0, new SuccessDataLoadFour(activity, callback, null), 3);
            return unit;
         case 1:
            CoroutineLauncher.launch(androidx.lifecycle.W_2.f(activity), null, 0, new SuccessDataLoadFive(activity, callback, null), 3);
            return unit;
         case 2:
            CoroutineLauncher.launch(androidx.lifecycle.W_2.f(activity), null, 0, new SuccessDataLoadOne(activity, callback, null), 3);
            return unit;
         case 3:
            CoroutineLauncher.launch(androidx.lifecycle.W_2.f(activity), null, 0, new SuccessDataLoadTwo(activity, callback, null), 3);
            return unit;
         case 4:
            CoroutineLauncher.launch(androidx.lifecycle.W_2.f(activity), null, 0, new SuccessDataLoadThree(activity, callback, null), 3);
            return unit;
         case 5:
            // "DISMISS" runs the callback at once. "DISPLAY_FAILED" runs it through
            // ResultDeliveryRunnable after 500 ms on the main thread. Any other value is ignored.
            if (Objects.equals(value, "DISMISS")) {
               callback.run();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 0), 500L);
            }

            return unit;
         case 6:
            if (Objects.equals(value, "DISMISS")) {
               callback.run();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 1), 500L);
            }

            return unit;
         case 7:
            if (Objects.equals(value, "DISMISS")) {
               callback.run();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 2), 500L);
            }

            return unit;
         case 8:
            if (Objects.equals(value, "DISMISS")) {
               callback.run();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 3), 500L);
            }

            return unit;
         default:
            if (Objects.equals(value, "DISMISS")) {
               callback.run();
            } else if (Objects.equals(value, "DISPLAY_FAILED")) {
               (new Handler(Looper.getMainLooper())).postDelayed(new ResultDeliveryRunnable(activity, callback, 4), 500L);
            }

            return unit;
      }
   }
}
