package app.nativead;

import app.util.AnalyticsLogger;

import L4.c_2;
import L4.k;

import L8.a_2;
import L8.l_2;

/**
 * Relays ad events to optional callbacks, then logs one analytics event chosen by adType. A null
 * adType, or any type not listed in a chain, logs nothing.
 */
public final class NativeAdListener extends c_2 {

  public final l_2 listener;
  public final AdType adType;
  public final a_2 clickCallback;
  public final a_2 showCallback;
  public final a_2 loadCallback;

  public NativeAdListener(l_2 listener, AdType adType, a_2 clickCallback,
                          a_2 showCallback, a_2 loadCallback) {
    super();
    this.listener = listener;
    this.adType = adType;
    this.clickCallback = clickCallback;
    this.showCallback = showCallback;
    this.loadCallback = loadCallback;
  }

  /**
   * On failure, the error goes to listener first, then the "_failed" event is logged.
   */
  @Override
  public void b(k error) {
    if (listener != null) {
      listener.h(error);
    }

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
      // This type logs under the "result_native" prefix, not one named after the type.
      AnalyticsLogger.logEvent("result_native_failed", null);
    }
  }

  /**
   * Show event: showCallback runs first, if set, then the "_show" event is logged.
   */
  @Override
  public void g() {
    if (showCallback != null) {
      showCallback.b();
    }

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

  /**
   * Load event: loadCallback runs first, if set, then the "_load" event is logged.
   */
  @Override
  public void h() {
    if (loadCallback != null) {
      loadCallback.b();
    }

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

  /**
   * Click event: clickCallback runs first, if set, then the "_click" event is logged.
   */
  @Override
  public void y() {
    if (clickCallback != null) {
      clickCallback.b();
    }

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
