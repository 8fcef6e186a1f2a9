// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Bs {
    public Bs(Object p0, Object p1, Object p2) {
    }

    public Object b(Object p0) {
        return null;
    }

    public boolean f;

    public Bs.T_b b;

    public Object c() {
        return null;
    }

    public Object a() {
        return null;
    }

    /** The type of b (its SDK name is not named by the app). */
    public static class T_b {
        public Object a(Object p0, Object p1) {
            return null;
        }
    }
}
