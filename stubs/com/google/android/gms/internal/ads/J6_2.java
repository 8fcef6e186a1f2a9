// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class J6_2 {
    public android.os.Parcel obtainParcel() {
        return null;
    }

    public android.os.Parcel transact(Object p0, int p1) throws android.os.RemoteException {
        return null;
    }

}
