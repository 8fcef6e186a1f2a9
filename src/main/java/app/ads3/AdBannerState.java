package app.ads3;

import app.ads2.BannerAdView;
import app.cache.ObjectPool;

public final class AdBannerState {
   public static AdBannerState instance;
   /**
    * Created once at class load and shared by every instance.
    */
   public static final ObjectPool pool = new ObjectPool();
   public BannerAdView adView;
   public boolean loaded;
}
