// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class gj extends Xg {
    /** The type of a0 (its SDK name is not named by the app). */
    public static class T_a0 {
    }
    /** The type of c0 (its SDK name is not named by the app). */
    public static class T_c0 {
    }
}
