// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class oc {
    public static oc a(Object context) {
        return new oc();
    }

    public void c(String where, Throwable error) {
    }
}
