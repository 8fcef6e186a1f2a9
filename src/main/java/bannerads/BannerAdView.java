package bannerads;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/** The banner view (com.google.android.gms.ads.AdView) under the name the result screen creates. */
public final class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
