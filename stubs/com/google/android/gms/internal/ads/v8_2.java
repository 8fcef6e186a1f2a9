// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class v8_2 {
    public static v8_2.T_b b = new v8_2.T_b();

    public static v8_2.T_c c = new v8_2.T_c();

    public static v8_2.T_d d = new v8_2.T_d();

    /** The type of b (its SDK name is not named by the app). */
    public static class T_b {
        public Object p() {
            return null;
        }
    }
    /** The type of c (its SDK name is not named by the app). */
    public static class T_c {
        public Object p() {
            return null;
        }
    }
    /** The type of d (its SDK name is not named by the app). */
    public static class T_d {
        public Object p() {
            return null;
        }
    }
}
