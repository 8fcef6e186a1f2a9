// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class B2_2 {
    public String h;

    public Object h(long p0, Object p1, Object p2) {
        return null;
    }

    public Object j(long p0, boolean p1, Object p2, Object p3) {
        return null;
    }

    public Object i(long p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }

    public Object g(Object p0, boolean p1) {
        return null;
    }

}
