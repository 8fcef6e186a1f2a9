// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class F6_2 {
    public static Object CREATOR;

    public boolean j() {
        return false;
    }

    public android.os.ParcelFileDescriptor.AutoCloseInputStream c() {
        return null;
    }

    public boolean z;

    public boolean l() {
        return false;
    }

    public long B;

    public boolean k() {
        return false;
    }

}
