package app.ui.actions2;

import android.app.Activity;

import app.util.UnitValue;
import app.functional.Action;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

/**
 * Closes the success screen. Every mode calls finish.
 */
public final class ActivityFinishCallback implements Action {
   public final int mode;
   public final SuccessActivity activity;

   public ActivityFinishCallback(SuccessActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object run() {
      UnitValue unit = UnitValue.INSTANCE;
      Activity activity = this.activity;
      switch (this.mode) {
         case 0:
            activity.finish();
            return unit;
         default:
            activity.finish();
            return unit;
      }
   }
}
