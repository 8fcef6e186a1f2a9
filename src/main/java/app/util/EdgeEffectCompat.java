package app.util;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
   public static float getDistance(EdgeEffect effect) {
      // Below API 31 no distance is kept, so 0 is reported.
      return Build.VERSION.SDK_INT >= 31 ? V.c_2.b(effect) : 0.0F;
   }

   public static float onPull(EdgeEffect effect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= 31) {

         return V.c_2.c(effect, deltaDistance, displacement);
      } else {
         // Older versions report the whole deltaDistance as consumed.
         V.b_2.a(effect, deltaDistance, displacement);
         return deltaDistance;
      }
   }
}
