// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Kf {
    /** A provider of the SDK's component graph: g() gives its instance (none here). */
    public static class Provider {
        public Object g() {
            return null;
        }
    }

    public Object b;
    public Object c;
    public Provider j0 = new Provider();
    public Provider b0 = new Provider();
    public Provider t0 = new Provider();
    public Provider p0 = new Provider();
}
