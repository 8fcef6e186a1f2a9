// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public interface e2_2 {
    long J(int index);

    int a();

    java.util.ArrayList f(long timeUs);
}
