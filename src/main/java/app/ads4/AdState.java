/*
 * Per-slot interstitial state for the create and merge slots: the loaded ad plus counters. It is
 * kept in two lazily created statics that AdStateProvider fills and that AdEventCallback and the
 * show flows read and write.
 */
package app.ads4;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdState {

    public static final AdStateProvider providerOne;
    public static final AdStateProvider providerTwo;
    public static AdState createState;
    public static AdState mergeState;

    static {
        AdStateProvider provOne = new AdStateProvider();
        AdStateProvider provTwo = new AdStateProvider();
        providerOne = provOne;
        providerTwo = provTwo;
    }

    public InterstitialAd interstitialAd;
    public long sessionRequests;
    public Boolean isLoading;
    public long pendingCount;
}
