// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Ir {
    public Object t(Object p0) {
        return null;
    }

    public Object q(boolean p0) {
        return null;
    }

    public Object p(Object p0) {
        return null;
    }

    public com.google.android.gms.internal.ads.Kr n() {
        return null;
    }

    public Object l(Object p0) {
        return null;
    }

    public Object j(Object p0) {
        return null;
    }

    public Object N(Object p0) {
        return null;
    }

}
