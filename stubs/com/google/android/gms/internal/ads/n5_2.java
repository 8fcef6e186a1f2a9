// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class n5_2 {
    public Object z;

    public static Object b(Object p0) {
        return null;
    }

    public n5_2(int p0, Object p1) {
    }

    public static Object a_4() {
        return null;
    }

    public n5_2(Object p0) {
    }

}
