// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class D2_2 {
    public Object c;

    public Object e;

    public Object b;

    public Object f;

    public Object g;

    public Object j;

    public Object d;

    public Object i;

    public Object h;

}
