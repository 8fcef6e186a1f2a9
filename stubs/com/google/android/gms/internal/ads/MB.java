// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class MB {
    public static com.google.android.gms.internal.ads.KB z;

    public static com.google.android.gms.internal.ads.KB C(int p0, int p1, byte[] p2) {
        return null;
    }

    public static KB B(Object p0) {
        return null;
    }

}
