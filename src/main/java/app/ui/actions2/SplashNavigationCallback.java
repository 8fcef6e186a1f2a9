/*
 * Zero-argument callback that moves the splash screen on by calling navigateNext, then returns
 * Unit.
 */
package app.ui.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.example.alldocumentreader.ui.actiivites.SplashActivity;

public final class SplashNavigationCallback implements Function0 {
   public final int mode;
   public final SplashActivity activity;

   public SplashNavigationCallback(SplashActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      SplashActivity activity = this.activity;
      // Every mode, including values outside 0 and 1, makes the same navigateNext call, so the
      // mode does not change what happens.
      switch (this.mode) {
         case 0:
            activity.navigateNext();
            return unit;
         case 1:
            activity.navigateNext();
            return unit;
         default:
            activity.navigateNext();
            return unit;
      }
   }
}
