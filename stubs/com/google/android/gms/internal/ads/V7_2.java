// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class V7_2 {
    public static Object E7;

    public static com.google.android.gms.internal.ads.R7_2 i8;

    public static com.google.android.gms.internal.ads.R7_2 h8;

    public static Object K7;

    public static Object L5;

    public static Object hb;

}
