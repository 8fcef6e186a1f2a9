// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class At extends A5.a_2 {
    public At(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.gass.internal.IGassService");
    }
}
