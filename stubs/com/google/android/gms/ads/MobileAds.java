// Stand-in for Google Mobile Ads (not served here): MobileAds; only the error domain is used (no SDK to start).
package com.google.android.gms.ads;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }
}
