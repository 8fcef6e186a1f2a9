// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Jo {
    public static Object b(Object p0) {
        return null;
    }

    public static Object a_4() {
        return null;
    }

}
