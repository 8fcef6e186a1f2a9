/*
 * Bridges Google Mobile Ads native-ad events to optional Kotlin callbacks and to analytics. Each
 * of the four event overrides first invokes its matching callback when one was supplied, then logs
 * one event whose name joins a per-ad-type prefix with the event suffix failed, show, load or
 * click. Ad types outside the seven handled values still run the callback but log nothing.
 */
package app.nativead;

import app.util.AnalyticsLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NativeAdListener extends AdListener {

  /**
   * Receives the LoadAdError on failure; when null, failures are only logged.
   */
  public final Function1 listener;
  public final AdType adType;
  /**
   * Each of these three no-argument callbacks may be null, in which case its event is only logged;
   * NativeAdLoader passes null for all three.
   */
  public final Function0 clickCallback;
  public final Function0 showCallback;
  public final Function0 loadCallback;

  public NativeAdListener(Function1 listener, AdType adType, Function0 clickCallback,
                          Function0 showCallback, Function0 loadCallback) {
    super();
    this.listener = listener;
    this.adType = adType;
    this.clickCallback = clickCallback;
    this.showCallback = showCallback;
    this.loadCallback = loadCallback;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    if (listener != null) {
      listener.invoke(error);
    }

    // The prefix mostly follows the ad type name, but DOC_LISTING_NATIVE maps to listing_native
    // and TOOL_RESULT_NATIVE to result_native, so a failed TOOL_RESULT_NATIVE logs
    // result_native_failed.
    if (adType == AdType.DOC_LISTING_NATIVE) {
      AnalyticsLogger.logEvent("listing_native_failed", null);
    } else if (adType == AdType.HOME_NATIVE) {
      AnalyticsLogger.logEvent("home_native_failed", null);
    } else if (adType == AdType.SPLASH_LANG_NATIVE) {
      AnalyticsLogger.logEvent("splash_lang_native_failed", null);
    } else if (adType == AdType.SETTING_LANG_NATIVE) {
      AnalyticsLogger.logEvent("setting_lang_native_failed", null);
    } else if (adType == AdType.READER_NATIVE) {
      AnalyticsLogger.logEvent("reader_native_failed", null);
    } else if (adType == AdType.READER_NATIVE_OW) {
      AnalyticsLogger.logEvent("reader_native_ow_failed", null);
    } else if (adType == AdType.TOOL_RESULT_NATIVE) {
      AnalyticsLogger.logEvent("result_native_failed", null);
    }
  }

  @Override
  public void onAdImpression() {
    // The callback runs before logging, so an exception thrown by it skips the analytics event.
    if (showCallback != null) {
      showCallback.invoke();
    }

    // Same seven-branch chain as the other handlers; a new AdType needs a branch in all four
    // methods to be logged at all.
    if (adType == AdType.DOC_LISTING_NATIVE) {
      AnalyticsLogger.logEvent("listing_native_show", null);
    } else if (adType == AdType.HOME_NATIVE) {
      AnalyticsLogger.logEvent("home_native_show", null);
    } else if (adType == AdType.SPLASH_LANG_NATIVE) {
      AnalyticsLogger.logEvent("splash_lang_native_show", null);
    } else if (adType == AdType.SETTING_LANG_NATIVE) {
      AnalyticsLogger.logEvent("setting_lang_native_show", null);
    } else if (adType == AdType.READER_NATIVE) {
      AnalyticsLogger.logEvent("reader_native_show", null);
    } else if (adType == AdType.READER_NATIVE_OW) {
      AnalyticsLogger.logEvent("reader_native_ow_show", null);
    } else if (adType == AdType.TOOL_RESULT_NATIVE) {
      AnalyticsLogger.logEvent("result_native_show", null);
    }
  }

  @Override
  public void onAdLoaded() {
    if (loadCallback != null) {
      loadCallback.invoke();
    }

    // Example: a HOME_NATIVE load invokes loadCallback if set, then logs home_native_load.
    if (adType == AdType.DOC_LISTING_NATIVE) {
      AnalyticsLogger.logEvent("listing_native_load", null);
    } else if (adType == AdType.HOME_NATIVE) {
      AnalyticsLogger.logEvent("home_native_load", null);
    } else if (adType == AdType.SPLASH_LANG_NATIVE) {
      AnalyticsLogger.logEvent("splash_lang_native_load", null);
    } else if (adType == AdType.SETTING_LANG_NATIVE) {
      AnalyticsLogger.logEvent("setting_lang_native_load", null);
    } else if (adType == AdType.READER_NATIVE) {
      AnalyticsLogger.logEvent("reader_native_load", null);
    } else if (adType == AdType.READER_NATIVE_OW) {
      AnalyticsLogger.logEvent("reader_native_ow_load", null);
    } else if (adType == AdType.TOOL_RESULT_NATIVE) {
      AnalyticsLogger.logEvent("result_native_load", null);
    }
  }

  @Override
  public void onAdClicked() {
    if (clickCallback != null) {
      clickCallback.invoke();
    }

    // A READER_NATIVE_OW click logs reader_native_ow_click, with ow between the type prefix and
    // the event name.
    if (adType == AdType.DOC_LISTING_NATIVE) {
      AnalyticsLogger.logEvent("listing_native_click", null);
    } else if (adType == AdType.HOME_NATIVE) {
      AnalyticsLogger.logEvent("home_native_click", null);
    } else if (adType == AdType.SPLASH_LANG_NATIVE) {
      AnalyticsLogger.logEvent("splash_lang_native_click", null);
    } else if (adType == AdType.SETTING_LANG_NATIVE) {
      AnalyticsLogger.logEvent("setting_lang_native_click", null);
    } else if (adType == AdType.READER_NATIVE) {
      AnalyticsLogger.logEvent("reader_native_click", null);
    } else if (adType == AdType.READER_NATIVE_OW) {
      AnalyticsLogger.logEvent("reader_native_ow_click", null);
    } else if (adType == AdType.TOOL_RESULT_NATIVE) {
      AnalyticsLogger.logEvent("result_native_click", null);
    }
  }
}
