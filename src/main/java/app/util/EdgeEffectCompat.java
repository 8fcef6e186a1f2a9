/*
 * Wraps EdgeEffect pull calls so that callers get a usable return value below API 31, where the
 * distance methods do not exist.
 */
package app.util;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
   public static float getDistance(EdgeEffect effect) {
      return Build.VERSION.SDK_INT >= 31 ? effect.getDistance() : 0.0F;
   }

   public static float onPull(EdgeEffect effect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= 31) {

         return effect.onPullDistance(deltaDistance, displacement);
      } else {
         effect.onPull(deltaDistance, displacement);
         // Older levels cannot report a partial pull, so the full delta is treated as consumed.
         return deltaDistance;
      }
   }
}
