// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class U5_2 {
    public static Object c(Object p0, Object p1) {
        return null;
    }

    public static Object a(Object p0, Object p1) {
        return null;
    }

}
