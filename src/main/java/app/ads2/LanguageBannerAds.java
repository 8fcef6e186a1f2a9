/*
 * Loads two collapsible adaptive banner ads, one for a splash screen and one for a settings
 * screen, into containers that callers supply through the static fields. Each load method reads an
 * ad unit id from a remote-config slot, builds an AdView for the stored activity and sizes it with
 * the matching size helper. It asks for a collapsible banner through AdMob network extras, logs a
 * request event, starts the load, attaches a listener and adds the view to the container. Callers
 * must set the activity, and usually the container, before calling a load method, because all
 * state is shared static fields.
 */
package app.ads2;

import app.remoteconfig.RemoteConfigHolder;

import banner.CollapsiblePosition;

import app.util.AnalyticsLogger;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import kotlin.jvm.functions.Function1;

public abstract class LanguageBannerAds {
    /**
     * Set by the caller before loadSettingBanner; while null the load returns after only recording
     * the ad unit id.
     */
    public static LocalizationActivity settingActivity;
    public static String settingAdUnitId;
    /**
     * Target for the settings banner; its width also drives the adaptive size, so a container that
     * is null or not yet laid out gives width 0 and the window-bounds fallback.
     */
    public static ViewGroup settingContainer;
    /**
     * Same role as settingActivity, for the splash banner.
     */
    public static LocalizationActivity splashActivity;
    public static String splashAdUnitId;
    public static ViewGroup splashContainer;
    public static final CollapsiblePosition settingCollapsiblePosition = CollapsiblePosition.BOTTOM;
    public static final CollapsiblePosition splashCollapsiblePosition = CollapsiblePosition.BOTTOM;

    /**
     * Any exception in the steps below is caught and printed, so a failure leaves no banner and
     * nothing propagates to the caller.
     */
    public static void loadSplashBanner() {
        try {
            AdElementModel splashSlot = RemoteConfigHolder.adSlot4;
            String configuredId = splashSlot != null ? splashSlot.getId() : null;
            // Written even when no activity is set, so splashAdUnitId reflects the config slot
            // after every call; a missing slot or id falls back to the literal.
            splashAdUnitId = configuredId != null ? configuredId : "YOUR_SPLASH_BANNER_AD_UNIT_ID";
            if (splashActivity == null) {
                return;
            }
            BaseAdView adView = new AdView(splashActivity);
            String unitId = splashAdUnitId;
            if (unitId == null) {
                unitId = "YOUR_SPLASH_BANNER_AD_UNIT_ID";
            }

            adView.setAdUnitId(unitId);

            // Null is never expected from the helper, which returns at least AdSize.BANNER, but
            // the view keeps its default size if it were.
            AdSize adSize = getSplashAdSize();
            if (adSize != null) {
                adView.setAdSize(adSize);
            }

            AdRequest.Builder extras = new AdRequest.Builder();

            // Ask for a collapsible banner anchored at the configured edge
            Bundle bundle = new Bundle();
            // Maps ordinal 0 to "top" and ordinal 1 to "bottom"; any other ordinal throws, and the
            // catch below then swallows it so no ad is requested.
            String position = (splashCollapsiblePosition.ordinal() == 0) ? "top" :
                    (splashCollapsiblePosition.ordinal() == 1) ? "bottom" : null;
            if (position == null) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            bundle.putString("collapsible", position);

            // The bundle is keyed by the AdMob adapter class, so only that adapter receives the
            // collapsible hint.
            extras.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            AdRequest request = extras.build();

            AnalyticsLogger.logEvent("splash_lang_banner_request", null);
            adView.loadAd(request);
            adView.setAdListener(new SplashBannerAdListener());

            // With no container the ad still loads and the listener still logs, but the view is
            // never attached.
            if (splashContainer != null) {
                splashContainer.addView(adView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadSplashBanner, but it reads slot 19 and passes the loader to the listener,
     * which calls it with "LOADED" or "LOAD_FAILED".
     */
    public static void loadSettingBanner(Function1 loader) {
        try {
            AdElementModel settingSlot = RemoteConfigHolder.adSlot19;
            String configuredId = settingSlot != null ? settingSlot.getId() : null;
            settingAdUnitId = configuredId != null ? configuredId : "YOUR_SETTING_BANNER_AD_UNIT_ID";
            if (settingActivity == null) {
                return;
            }
            BaseAdView adView = new AdView(settingActivity);
            String unitId = settingAdUnitId;
            if (unitId == null) {
                unitId = "YOUR_SETTING_BANNER_AD_UNIT_ID";
            }

            adView.setAdUnitId(unitId);

            AdSize adSize = getSettingAdSize();
            if (adSize != null) {
                adView.setAdSize(adSize);
            }

            AdRequest.Builder extras = new AdRequest.Builder();

            // Ask for a collapsible banner anchored at the configured edge
            Bundle bundle = new Bundle();

            String position = (settingCollapsiblePosition.ordinal() == 0) ? "top" :
                              (settingCollapsiblePosition.ordinal() == 1) ? "bottom" : null;
            if (position == null) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            bundle.putString("collapsible", position);

            extras.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            AdRequest request = extras.build();

            AnalyticsLogger.logEvent("setting_lang_banner_request", null);
            adView.loadAd(request);
            // The listener keeps the loader, so the callback runs on the ad's load outcome, not
            // here.
            adView.setAdListener(new SettingBannerAdListener(loader));

            if (settingContainer != null) {
                settingContainer.addView(adView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an anchored adaptive size whose width in dp comes from the container width, or the
     * window width when the container reports 0; if neither width is available it returns the
     * fixed BANNER size.
     */
    public static AdSize getSettingAdSize() {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        
        WindowManager windowManager = null;
        WindowMetrics metrics = null;
        Rect rect = null;
        float adWidthPixels = 0f;
        float density = 0f;
        
        // Window bounds are read only on API 30 and above; on older devices rect stays null, so a
        // zero container width goes straight to BANNER.
        if (sdkInt >= 30 && settingActivity != null && (windowManager = settingActivity.getWindowManager()) != null) {
            // Get current window metrics if available (API 30+)
            metrics = windowManager.getCurrentWindowMetrics();
        }
        
        if (sdkInt >= 30 && metrics != null) {
            rect = metrics.getBounds();
        }
        
        // Container width is in pixels, and getWidth returns 0 before layout.
        adWidthPixels = settingContainer != null ? (float) settingContainer.getWidth() : 0f;
        
        if (adWidthPixels == 0f || adWidthPixels == 0) {
            if (rect == null) {
                return AdSize.BANNER; // Fallback size if no bounds
            }
            // Example: a 0-wide container on a 1080-pixel-wide window uses 1080 here.
            adWidthPixels = (float) rect.width();
        }
        
        if (settingActivity != null) {
            Resources resources = settingActivity.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    density = displayMetrics.density;
                    // Converts pixels to dp and truncates, e.g. 1080 / 2.75 = 392.7, giving 392
                    // dp.
                    int adWidth = (int) (adWidthPixels / density);
                    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(settingActivity, adWidth);
                }
            }
        }
        // Reached when the activity or its display metrics are unavailable.
        return AdSize.BANNER;
    }
    
    /**
     * Mirrors getSettingAdSize, using splashActivity and splashContainer in place of the settings
     * fields.
     */
    public static AdSize getSplashAdSize() {
        // Similar logic to `getSettingAdSize()`
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        
        WindowManager windowManager = null;
        WindowMetrics metrics = null;
        Rect rect = null;
        float adWidthPixels = 0f;
        float density = 0f;
        
        if (sdkInt >= 30 && splashActivity != null && (windowManager = splashActivity.getWindowManager()) != null) {
            metrics = windowManager.getCurrentWindowMetrics();
        }
        
        if (sdkInt >= 30 && metrics != null) {
            rect = metrics.getBounds();
        }
        
        adWidthPixels = splashContainer != null ? (float) splashContainer.getWidth() : 0f;
        
        if (adWidthPixels == 0f || adWidthPixels == 0) {
            if (rect == null) {
                return AdSize.BANNER; // Fallback size if no bounds
            }
            adWidthPixels = (float) rect.width();
        }
        
        if (splashActivity != null) {
            Resources resources = splashActivity.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    density = displayMetrics.density;
                    int adWidth = (int) (adWidthPixels / density);
                    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(splashActivity, adWidth);
                }
            }
        }
        return AdSize.BANNER;
    }
}
