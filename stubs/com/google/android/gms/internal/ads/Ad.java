// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Ad {
    public Object y(Object p0) throws android.os.RemoteException {
        return null;
    }

    public Object R1(Object p0, Object p1, Object p2) throws android.os.RemoteException {
        return null;
    }

}
