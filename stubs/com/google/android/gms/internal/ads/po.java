// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class po {
    public Object z;

    /** The type of j0 (its SDK name is not named by the app). */
    public static class T_j0 {
    }
    /** The type of b0 (its SDK name is not named by the app). */
    public static class T_b0 {
    }
    /** The type of t0 (its SDK name is not named by the app). */
    public static class T_t0 {
    }
    /** The type of p0 (its SDK name is not named by the app). */
    public static class T_p0 {
    }
}
