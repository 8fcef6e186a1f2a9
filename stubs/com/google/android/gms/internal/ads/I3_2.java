// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class I3_2 {
    public Object B;

    public Object interrupt() {
        return null;
    }

    public I3_2(Object p0, Object p1, Object p2, Object p3) {
    }

    public Object start() {
        return null;
    }

}
