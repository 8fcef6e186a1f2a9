// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class q8_2 {
    public static q8_2.T_e e = new q8_2.T_e();

    public static q8_2.T_c c = new q8_2.T_c();

    /** The type of e (its SDK name is not named by the app). */
    public static class T_e {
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
}
