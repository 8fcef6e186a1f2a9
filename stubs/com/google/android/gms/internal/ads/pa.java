// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class pa {
    public pa(Object p0, Object p1) {
    }

    public static Object d(Object p0, Object p1) {
        return null;
    }

}
