// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class L6_2 {
    public L6_2(Object p0, Object p1) {
    }

    public int read() {
        return 0;
    }

    public Object unread(int p0) {
        return null;
    }

}
