/*
 * Receives the outcome of one interstitial ad load and hands it back to a suspended coroutine. The
 * kind field picks one of six slots: kinds 0 and 2 treat owner as an AdState, while 1, 3, 4 and
 * any other value treat it as an AdManager. On success the ad is stored in the owner's
 * interstitialAd field. On failure every AdManager owner has isBusy cleared. Each branch then logs
 * an analytics event and, if the waiter is still active, resumes it with "LOADED" or "LOAD_FAILED"
 * plus a matching AdEventCode as the cancellation handler.
 */
package app.ads4;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.util.AnalyticsLogger;

import kotlinx.coroutines.CancellableContinuation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventCallback extends InterstitialAdLoadCallback {
    /**
     * Set at construction. 0 is create, 1 lock, 2 merge, 3 reader back and 4 split; any other
     * value falls to the default branch, which is handled as unlock.
     */
    public final int kind;
    /**
     * Must match kind: an AdState for 0 and 2 and an AdManager otherwise, or the cast in the
     * callback throws ClassCastException.
     */
    public final Object owner;
    /**
     * The coroutine awaiting this load; this callback resumes it at most once, with a String
     * result.
     */
    public final CancellableContinuation continuation;

    public AdEventCallback(Object owner, CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.continuation = continuation;
    }

    /**
     * The LoadAdError is read only in branch 3; the other failure branches ignore it.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError inter) {
        CancellableContinuation g2;
        switch (kind) {
            case 0:
                AnalyticsLogger.logEvent("create_inter_failed", null);
                g2 = continuation;
                // isActive is false once the continuation has been resumed or cancelled, so a late
                // or repeated callback is dropped rather than resuming a second time, which the
                // coroutine library rejects with an exception.
                if (g2.isActive()) {
                    // The AdEventCode argument is the onCancellation handler, run with the cause
                    // if the waiter is cancelled before it takes this value.
                    g2.resume("LOAD_FAILED", AdEventCode.CREATE_FAILED);
                }
                return;
            // Clearing isBusy before resuming lets the next loadAd on this manager get past its
            // busy gate, whether or not anyone is still waiting.
            case 1:
                ((AdManager) owner).isBusy = false;
                AnalyticsLogger.logEvent("lock_inter_failed", null);
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOAD_FAILED", AdEventCode.LOCK_FAILED);
                }
                return;
            case 2:
                AnalyticsLogger.logEvent("merge_inter_failed", null);
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOAD_FAILED", AdEventCode.MERGE_FAILED);
                }
                return;
            case 3:
                Bundle bundle = new Bundle();
                // The code and the message are stored as one string joined by a spaced dash, under
                // errorCode_request.
                bundle.putString("errorCode_request", inter.getCode() + " - " + inter.getMessage());
                AnalyticsLogger.logEvent("reader_back_inter_failed", bundle);
                ((AdManager) owner).isBusy = false;
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOAD_FAILED", AdEventCode.READER_BACK_FAILED);
                }
                return;
            case 4:
                ((AdManager) owner).isBusy = false;
                AnalyticsLogger.logEvent("split_inter_failed", null);
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOAD_FAILED", AdEventCode.SPLIT_FAILED);
                }
                return;
            default:
                ((AdManager) owner).isBusy = false;
                AnalyticsLogger.logEvent("unlock_inter_failed", null);
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOAD_FAILED", AdEventCode.UNLOCK_FAILED);
                }
                return;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        CancellableContinuation g2;
        switch (kind) {
            case 0: {
                InterstitialAd inter = (InterstitialAd) ad;
                // Throws if the SDK delivers a null ad, before any state changes.
                Intrinsics.checkNotNullParameter(inter, "p0");
                ((AdState) owner).interstitialAd = inter;
                AnalyticsLogger.logEvent("create_inter_load", null);
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOADED", AdEventCode.CREATE_LOADED);
                }
                return;
            }
            case 1: {
                InterstitialAd inter = (InterstitialAd) ad;
                Intrinsics.checkNotNullParameter(inter, "p0");
                ((AdManager) owner).interstitialAd = inter;
                AnalyticsLogger.logEvent("lock_inter_load", null);
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOADED", AdEventCode.LOCK_LOADED);
                }
                return;
            }
            case 2: {
                InterstitialAd inter = (InterstitialAd) ad;
                Intrinsics.checkNotNullParameter(inter, "p0");
                ((AdState) owner).interstitialAd = inter;
                AnalyticsLogger.logEvent("merge_inter_load", null);
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOADED", AdEventCode.MERGE_LOADED);
                }
                return;
            }
            case 3: {
                InterstitialAd inter = (InterstitialAd) ad;
                Intrinsics.checkNotNullParameter(inter, "p0");
                AdManager manager = (AdManager) owner;
                // From here on, loadAd on this manager is refused while the field stays non-null.
                manager.interstitialAd = inter;
                AnalyticsLogger.logEvent("reader_back_inter_load", null);
                // This is the only success branch that clears isBusy.
                manager.isBusy = false;
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOADED", AdEventCode.READER_BACK_LOADED);
                }
                return;
            }
            case 4: {
                InterstitialAd inter = (InterstitialAd) ad;
                Intrinsics.checkNotNullParameter(inter, "p0");
                ((AdManager) owner).interstitialAd = inter;
                AnalyticsLogger.logEvent("split_inter_load", null);
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOADED", AdEventCode.SPLIT_LOADED);
                }
                return;
            }
            default: {
                InterstitialAd inter = (InterstitialAd) ad;
                Intrinsics.checkNotNullParameter(inter, "p0");
                ((AdManager) owner).interstitialAd = inter;
                AnalyticsLogger.logEvent("unlock_inter_load", null);
                g2 = continuation;
                if (g2.isActive()) {
                    g2.resume("LOADED", AdEventCode.UNLOCK_LOADED);
                }
                return;
            }
        }
    }
}
