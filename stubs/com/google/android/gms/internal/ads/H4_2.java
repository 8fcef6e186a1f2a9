// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class H4_2 {
    public static com.google.android.gms.internal.ads.ZB Y() {
        return null;
    }

    public static Object G(Object p0, long p1) {
        return null;
    }

    public static Object n0(byte[] p0, Object p1) {
        return null;
    }

}
