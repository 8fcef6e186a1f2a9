package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads3.AdBannerState;
import app.ads3.BannerAdLoader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

/**
 * Listener of a screen's banner request. Kind 1: the listing screen (holder AdBannerState,
 * container, callback); kind 2: the result screen (container, holder BannerAdLoader, callback).
 * A loaded banner is moved into the container (the holder's adView; AdBannerState also records
 * it as loaded) and the callback gets "LOADED"; a failed load gives "LOAD_FAILED".
 */
public class BannerAdListener extends AdListener {
    public final Object first;
    public final Object second;
    public final Function1 callback;
    public final int kind;

    public BannerAdListener(Object first, Object second, Function1 callback, int kind) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        AdView adView;
        FrameLayout container;
        if (kind == 1) {
            AdBannerState state = (AdBannerState) first;
            state.loaded = true;
            adView = state.adView;
            container = (FrameLayout) second;
        } else {
            adView = ((BannerAdLoader) second).adView;
            container = (FrameLayout) first;
        }
        if (adView != null && container != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
        }
        callback.invoke("LOADED");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        callback.invoke("LOAD_FAILED");
    }
}
