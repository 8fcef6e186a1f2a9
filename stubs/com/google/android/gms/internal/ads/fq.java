// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class fq {
    public static class Loaded {
        public Object j() {
            return null;
        }
    }

    public static class Chain {
        public Chain a() {
            return this;
        }

        public Chain b() {
            return this;
        }

        public Chain g() {
            return this;
        }

        public Chain f = this;

        public void d() {
        }
    }

    public Object j_2;
    public eq d;
    public Mr h;
    public Loaded e = new Loaded();
    public java.util.concurrent.Executor b;

    public Chain b(Object request) {
        return new Chain();
    }
}
