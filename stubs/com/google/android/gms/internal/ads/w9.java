// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class w9 {
    public java.util.List F() throws android.os.RemoteException {
        return null;
    }

    public java.util.List H() throws android.os.RemoteException {
        return null;
    }

    public X8_2 k() throws android.os.RemoteException {
        return null;
    }

    public Object e() throws android.os.RemoteException {
        return null;
    }
}
