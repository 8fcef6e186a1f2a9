// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Lr {
    public Object a(Object p0) {
        return null;
    }

    public Object h() {
        return null;
    }

    public Object c(Object p0) {
        return null;
    }

    public Object g(Object p0) {
        return null;
    }

    public Object e(Object p0) {
        return null;
    }

}
