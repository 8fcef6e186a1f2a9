// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Fq {
    public Cq d;
    public java.util.concurrent.Executor b;
    public Mr g;
    public fq.Loaded e = new fq.Loaded();

    public fq.Chain b(Object request) {
        return new fq.Chain();
    }
}
