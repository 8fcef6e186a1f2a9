// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Oi {
    public static class T_M {
        /** Whether the OM SDK is active: never here. */
        public boolean z;
    }

    public static R4.r0_2 k(Throwable error, Object detail) {
        return new R4.r0_2();
    }

    public static T_M M = new T_M();
}
