// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class NF {
    public static final Object Z = new Object();
    public static int b0;
    public static java.util.concurrent.ExecutorService a0;
}
