package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import app.ads5.AdCache;
import app.remoteconfig.RemoteConfigHolder;

import com.google.android.gms.ads.AdRequest;

/**
 * Checks of the app's state that decide whether ads are loaded and which update flow runs.
 */
public final class AppStateUtils {

    private AppStateUtils() {
    }

    /** True once a purchase was saved by the billing flow (PURCHASE_PREF_FILE). */
    public static boolean isPurchased(Context context) {
        return context.getSharedPreferences("PURCHASE_PREF_FILE", 0).getBoolean("PURCHASE_PREF_KEY", false);
    }

    public static boolean isAdFree(Context context) {
        return isPurchased(context);
    }

    public static boolean shouldSkipAds(Context context) {
        return isPurchased(context);
    }

    /** True when this process has seen an active premium purchase or subscription. */
    public static boolean isPremiumUnlocked() {
        return AdCache.isPremium;
    }

    /** True when the active network offers internet access. */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isOnline(Context context) {
        return isInternetAvailable(context);
    }

    public static boolean canLoadAds(Context context) {
        return isInternetAvailable(context);
    }

    /** The session counter the splash screen reads; a missing counter counts as session 1. */
    public static boolean isFirstSession(Context context) {
        return context.getSharedPreferences("SESSION_PREF_FILE", 0).getLong("session_string_key", 1L) == 1L;
    }

    /** Remote config "app_update" asks for the flexible (non-blocking) update. */
    public static boolean isFlexibleUpdate() {
        return "flexible".equals(RemoteConfigHolder.defaultAdsData.getAppUpdate());
    }

    /** The request every ad load of the app uses. */
    public static AdRequest createDispatcherConfig() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest buildAdRequest() {
        return createDispatcherConfig();
    }

    /** Fade between screens on Android 14 and later, where overridePendingTransition is deprecated. */
    public static void prepareTransition(Activity activity) {
        if (Build.VERSION.SDK_INT >= 34) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** Fade between screens before Android 14. */
    public static void applyTransition(Activity activity) {
        if (Build.VERSION.SDK_INT < 34) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
