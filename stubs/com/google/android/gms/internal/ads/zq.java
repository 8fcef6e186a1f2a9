// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class zq {
    public Object i;
    public Do d;
    public Object e;
    public java.util.concurrent.Executor b;
    public Mr g;
}
