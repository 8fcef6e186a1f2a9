// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Jf {
    public com.google.android.gms.internal.ads.gj O() {
        return null;
    }

    public Jf(Object p0, Object p1, Object p2, Object p3) {
    }

}
