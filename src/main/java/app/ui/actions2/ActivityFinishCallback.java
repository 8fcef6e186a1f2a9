/*
 * Zero-argument callback that closes a SuccessActivity; ShareClickListener hands one to
 * showAdThen, so that the screen finishes when the ad step runs the callback.
 */
package app.ui.actions2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

public final class ActivityFinishCallback implements Function0 {
   public final int mode;
   public final SuccessActivity activity;

   public ActivityFinishCallback(SuccessActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Activity activity = this.activity;
      // Both branches finish the activity and return Unit, so the mode value does not change the
      // outcome.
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
