package app.nativead;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * One native ad placement: its ad unit and the options NativeAdLoader requests it with. The type
 * also picks the analytics event names in NativeAdListener.
 */
public enum AdType {
  DOC_LISTING_NATIVE("ca-app-pub-0000000000000000/0000000011"),
  HOME_NATIVE("ca-app-pub-0000000000000000/0000000012"),
  SPLASH_LANG_NATIVE("ca-app-pub-0000000000000000/0000000013"),
  SETTING_LANG_NATIVE("ca-app-pub-0000000000000000/0000000014"),
  READER_NATIVE("ca-app-pub-0000000000000000/0000000015"),
  READER_NATIVE_OW("ca-app-pub-0000000000000000/0000000016"),
  TOOL_RESULT_NATIVE("ca-app-pub-0000000000000000/0000000017");

  public final String adUnitId;
  public final int mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY;
  public final int adChoicePos = NativeAdOptions.ADCHOICES_TOP_RIGHT;

  AdType(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
