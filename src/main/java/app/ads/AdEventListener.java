/*
 * Relays full-screen ad lifecycle callbacks for several placements through one class, with the
 * integer kind choosing the branch in every callback. Each show, dismiss and fail branch logs a
 * placement-specific analytics event, passes one of the strings DISPLAY, DISMISS or DISPLAY_FAILED
 * to a caller, and updates the state object it was given. For kind 0 the roles are swapped: target
 * is the Function1 callback and listener is the AppOpenAdManager, whose appOpenAd and isLoading
 * fields feed the guard checks in its load. The objects in target and listener must match the
 * kind, because each branch casts them without checking.
 */
package app.ads;

import app.util.AnalyticsLogger;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import app.ads4.AdManager;
import app.ads4.AdState;

import app.ui.actions2.AdEventHandler;

/**
 * Full-screen ad callback shared by several placements; {@code kind} selects the placement.
 */
public final class AdEventListener extends FullScreenContentCallback {

    /**
     * Selects the branch: 0 through 5 have their own cases, and any other value, such as 6 or -1,
     * falls to the default case.
     */
    public final int kind;
    /**
     * For kind 0 a Function1 receiving the status string, for kinds 1 and 3 an AdState, and for
     * every other kind an AdManager whose flags and counters the callbacks update.
     */
    public final Object target;
    /**
     * For kind 0 the AppOpenAdManager, for kind 4 a Function1, and for every other kind an
     * AdEventHandler that receives the status string.
     */
    public final Object listener;

    public AdEventListener(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        // Clicks change no state; each kind only logs its own click event.
        switch (kind) {
            case 0:
                AnalyticsLogger.logEvent("app_open_ad_click", null);
                break;
            case 1:
                AnalyticsLogger.logEvent("create_inter_click", null);
                break;
            case 2:
                AnalyticsLogger.logEvent("lock_inter_click", null);
                break;
            case 3:
                AnalyticsLogger.logEvent("merge_inter_click", null);
                break;
            case 4:
                AnalyticsLogger.logEvent("reader_back_inter_click", null);
                break;
            case 5:
                AnalyticsLogger.logEvent("split_inter_click", null);
                break;
            default:
                AnalyticsLogger.logEvent("unlock_inter_click", null);
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Interstitial kinds clear isLoading before logging and notifying, so the handler already
        // sees the placement as not showing; kind 0 notifies first and clears the manager's
        // isLoading afterwards.
        switch (kind) {
            case 0:
                Function1 adEventListener = (Function1) target;
                adEventListener.invoke("DISMISS");
                AppOpenAdManager manager = (AppOpenAdManager) listener;
                // Lets AppOpenAdManager.load get past its isLoading check again; the flag was set
                // to true when the ad showed.
                manager.isLoading = false;
                AnalyticsLogger.logEvent("app_open_ad_dismiss", null);
                break;
            case 1:
                Boolean showing = Boolean.FALSE;
                ((AdState) target).isLoading = showing;
                AnalyticsLogger.logEvent("create_inter_dismiss", null);
                ((AdEventHandler) listener).handle("DISMISS");
                break;
            case 2:
                Boolean showing0 = Boolean.FALSE;
                ((AdManager) target).isLoading = showing0;
                AnalyticsLogger.logEvent("lock_inter_dismiss", null);
                ((AdEventHandler) listener).handle("DISMISS");
                break;
            case 3:
                Boolean showing1 = Boolean.FALSE;
                ((AdState) target).isLoading = showing1;
                AnalyticsLogger.logEvent("merge_inter_dismiss", null);
                ((AdEventHandler) listener).handle("DISMISS");
                break;
            case 4:
                Boolean showing2 = Boolean.FALSE;
                ((AdManager) target).isLoading = showing2;
                AnalyticsLogger.logEvent("reader_back_inter_dismiss", null);
                ((Function1) listener).invoke("DISMISS");
                break;
            case 5:
                Boolean showing3 = Boolean.FALSE;
                ((AdManager) target).isLoading = showing3;
                AnalyticsLogger.logEvent("split_inter_dismiss", null);
                ((AdEventHandler) listener).handle("DISMISS");
                break;
            default:
                Boolean showing4 = Boolean.FALSE;
                ((AdManager) target).isLoading = showing4;
                AnalyticsLogger.logEvent("unlock_inter_dismiss", null);
                ((AdEventHandler) listener).handle("DISMISS");
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError errorInfo) {
        // A failed show resets isLoading for the interstitial kinds but leaves interstitialAd and
        // sessionRequests as they were, unlike a successful show.
        switch (kind) {
            case 0:
                Function1 adEventListener = (Function1) target;
                adEventListener.invoke("DISPLAY_FAILED");
                AnalyticsLogger.logEvent("app_open_ad_display_failed", null);
                break;
            case 1:
                Boolean showing = Boolean.FALSE;
                ((AdState) target).isLoading = showing;
                AnalyticsLogger.logEvent("create_inter_display_fail", null);
                ((AdEventHandler) listener).handle("DISPLAY_FAILED");
                break;
            case 2:
                Boolean showing0 = Boolean.FALSE;
                ((AdManager) target).isLoading = showing0;
                AnalyticsLogger.logEvent("lock_inter_display_fail", null);
                ((AdEventHandler) listener).handle("DISPLAY_FAILED");
                break;
            case 3:
                Boolean showing1 = Boolean.FALSE;
                ((AdState) target).isLoading = showing1;
                AnalyticsLogger.logEvent("merge_inter_display_fail", null);
                ((AdEventHandler) listener).handle("DISPLAY_FAILED");
                break;
            case 4:
                Boolean showing2 = Boolean.FALSE;
                ((AdManager) target).isLoading = showing2;
                Bundle bundle = new Bundle();
                // Only kind 4 attaches error detail, the code and message joined by a dash, so
                // code 1 with message "Timeout" is logged as "1 - Timeout".
                bundle.putString("errorCode_display", errorInfo.getCode() + " - " + errorInfo.getMessage());
                AnalyticsLogger.logEvent("reader_back_inter_display_fail", bundle);
                ((Function1) listener).invoke("DISPLAY_FAILED");
                break;
            case 5:
                Boolean showing3 = Boolean.FALSE;
                ((AdManager) target).isLoading = showing3;
                AnalyticsLogger.logEvent("split_inter_display_fail", null);
                ((AdEventHandler) listener).handle("DISPLAY_FAILED");
                break;
            default:
                Boolean showing4 = Boolean.FALSE;
                ((AdManager) target).isLoading = showing4;
                AnalyticsLogger.logEvent("unlock_inter_display_fail", null);
                ((AdEventHandler) listener).handle("DISPLAY_FAILED");
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Interstitial kinds log and notify before updating state, so the handler still sees the
        // earlier isLoading, interstitialAd and sessionRequests values; kind 0 notifies before
        // logging.
        switch (kind) {
            case 0:
                Function1 adEventListener = (Function1) target;
                adEventListener.invoke("DISPLAY");
                AnalyticsLogger.logEvent("app_open_ad_show", null);
                AppOpenAdManager manager = (AppOpenAdManager) listener;
                // Dropping the shown ad lets the next AppOpenAdManager.load pass its appOpenAd
                // check, while setting isLoading keeps load returning early until dismissal resets
                // the flag.
                manager.appOpenAd = null;
                manager.isLoading = true;
                break;
            case 1:
                AnalyticsLogger.logEvent("create_inter_show", null);
                ((AdEventHandler) listener).handle("DISPLAY");
                Boolean showing = Boolean.TRUE;
                AdState adState = (AdState) target;
                adState.isLoading = showing;
                // The interstitial is dropped once shown, so interstitialAd stays null until
                // something assigns a new one.
                adState.interstitialAd = null;
                // sessionRequests counts shows on this holder: a value of 2 becomes 3 after this
                // show.
                adState.sessionRequests = adState.sessionRequests + 1L;
                break;
            case 2:
                AnalyticsLogger.logEvent("lock_inter_show", null);
                ((AdEventHandler) listener).handle("DISPLAY");
                Boolean showing0 = Boolean.TRUE;
                AdManager adManager = (AdManager) target;
                adManager.isLoading = showing0;
                adManager.interstitialAd = null;
                // Kinds 2, 5 and the default case also clear isBusy on show; kinds 1, 3 and 4
                // leave it alone.
                adManager.isBusy = false;
                adManager.sessionRequests = adManager.sessionRequests + 1L;
                break;
            case 3:
                AnalyticsLogger.logEvent("merge_inter_show", null);
                ((AdEventHandler) listener).handle("DISPLAY");
                Boolean showing1 = Boolean.TRUE;
                AdState adState0 = (AdState) target;
                adState0.isLoading = showing1;
                adState0.interstitialAd = null;
                adState0.sessionRequests = adState0.sessionRequests + 1L;
                break;
            case 4:
                AnalyticsLogger.logEvent("reader_back_inter_show", null);
                ((Function1) listener).invoke("DISPLAY");
                Boolean showing2 = Boolean.TRUE;
                AdManager adManager0 = (AdManager) target;
                adManager0.isLoading = showing2;
                adManager0.interstitialAd = null;
                adManager0.sessionRequests = adManager0.sessionRequests + 1L;
                break;
            case 5:
                AnalyticsLogger.logEvent("split_inter_show", null);
                ((AdEventHandler) listener).handle("DISPLAY");
                Boolean showing3 = Boolean.TRUE;
                AdManager adManager1 = (AdManager) target;
                adManager1.isLoading = showing3;
                adManager1.interstitialAd = null;
                adManager1.isBusy = false;
                adManager1.sessionRequests = adManager1.sessionRequests + 1L;
                break;
            default:
                AnalyticsLogger.logEvent("unlock_inter_show", null);
                ((AdEventHandler) listener).handle("DISPLAY");
                Boolean showing4 = Boolean.TRUE;
                AdManager adManager2 = (AdManager) target;
                adManager2.isLoading = showing4;
                adManager2.interstitialAd = null;
                adManager2.isBusy = false;
                adManager2.sessionRequests = adManager2.sessionRequests + 1L;
                break;
        }
    }
}
