// Stand-in for Google Mobile Ads (not served here): AdLoadCallback, the base of the full-screen load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    /** Delivers this stand-in's no-fill answer to the callback, asynchronously on the main looper. */
    public static void failNoFill(final AdLoadCallback<?> callback) {
        LoadAdError.postNoFill(() -> {
            if (callback != null) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
