package app.tasks;

import app.ads4.SplashAdManager;
import app.ads4.SplashInterstitialLoadCallback;
import app.splash.SplashBaseActivity;
import app.util.AnalyticsLogger;
import app.util.AppStateUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Starts one splash interstitial load; posted to the UI thread by AdUnitSelector. Kind 6 (the only
 * one used) records the placement on the manager, logs the request and loads the ad; the load
 * callback later resumes the continuation with "LOADED" or "LOAD_FAILED".
 */
public final class AdPlacementTask implements Runnable {
    public final int kind;
    public final String placement;
    public final SplashBaseActivity activity;
    public final String adUnitId;
    public final SplashAdManager manager;
    public final CancellableContinuation continuation;

    public AdPlacementTask(int kind, String placement, SplashBaseActivity activity, String adUnitId, SplashAdManager manager, CancellableContinuation continuation) {
        this.kind = kind;
        this.placement = placement;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // The content callback reads adType to pick its event names.
        manager.adType = placement;
        if (placement.equals("OW_SPLASH")) {
            AnalyticsLogger.logEvent("splash_inter_ow_request", null);
        } else if (AppStateUtils.isFirstSession(activity)) {
            AnalyticsLogger.logEvent("splash_inter_request", null);
        } else {
            AnalyticsLogger.logEvent("splash_inter_return_request", null);
        }
        InterstitialAd.load(activity, adUnitId, AppStateUtils.createDispatcherConfig(),
                new SplashInterstitialLoadCallback(manager, placement, activity, continuation));
    }
}
