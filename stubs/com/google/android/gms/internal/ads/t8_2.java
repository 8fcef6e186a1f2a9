// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class t8_2 {
    public static t8_2.T_d d = new t8_2.T_d();

    /** The type of d (its SDK name is not named by the app). */
    public static class T_d {
        public Object p() {
            return null;
        }
        public Object c;
    }
}
