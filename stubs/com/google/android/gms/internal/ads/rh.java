// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class rh {
    public rh(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, Object p6, Object p7, int p8, int p9, float p10, Object p11, Object p12, Object p13, float p14) {
    }

}
