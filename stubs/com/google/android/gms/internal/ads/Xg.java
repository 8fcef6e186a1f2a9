// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class Xg {
    public static class Listeners {
        public n5_2 y;
    }

    public static class Response {
        public Object b;
    }

    public static class Info {
        public Object y;
    }

    public Listeners g = new Listeners();
    public Response a = new Response();
    public Info f = new Info();
}
