/*
 * Keeps one app-wide AdBannerState holding a banner AdView and a loaded flag.
 * Companion.getInstance creates it on the first call and checks instance again under a lock on the
 * Companion, so racing threads don't make two.
 */
package app.ads3;

import com.google.android.gms.ads.AdView;

public final class AdBannerState {
   public static AdBannerState instance;
   public static final Companion Companion = new Companion();
   public AdView adView;
   public boolean loaded;

   /**
    * The listing banner state, created on first use.
    */
   public static final class Companion {
      public AdBannerState getInstance() {
         if (instance == null) {
            synchronized (this) {
               if (instance == null) {
                  instance = new AdBannerState();
               }
            }
         }
         return instance;
      }
   }
}
