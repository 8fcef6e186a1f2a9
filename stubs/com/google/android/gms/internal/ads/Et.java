// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Et {
    public static com.google.android.gms.internal.ads.Et a(Object p0, Object p1, Object p2, Object p3, boolean p4) {
        return null;
    }

}
