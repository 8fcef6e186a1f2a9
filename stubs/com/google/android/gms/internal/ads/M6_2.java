// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class M6_2 {
    public M6_2(Object p0, boolean p1, boolean p2, long p3, boolean p4) {
    }

}
