package bannerads;

import com.google.android.gms.ads.AdSize;

/** The banner size the result screen requests (AdSize.BANNER), under the name it reads. */
public final class AdSizes {
    public static final AdSize bannerSize = AdSize.BANNER;

    private AdSizes() {
    }
}
