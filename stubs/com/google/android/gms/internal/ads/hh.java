// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class hh {
    public CharSequence a;

    public Object e;

    public Object f;

    public Object g;

    public Object h;

    public Object l;

    public Object k;

    public Object j;

    public Object n;

    public Object a() {
        return null;
    }

}
