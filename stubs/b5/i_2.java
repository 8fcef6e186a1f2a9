// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package b5;

public class i_2 {
    public static com.google.android.gms.internal.ads.Lr d4(Object p0, Object p1) {
        return null;
    }

    public java.util.concurrent.atomic.AtomicBoolean a0 = new java.util.concurrent.atomic.AtomicBoolean();

    public boolean O;

    public String P;

    public String Q;

    public java.util.concurrent.atomic.AtomicInteger R = new java.util.concurrent.atomic.AtomicInteger();

    public boolean N;

    public String T;

    public Object A;

    public i_2.T_S S;

    /** The type of a0 (its SDK name is not named by the app). */
    public static class T_a0 {
        public Object set(boolean p0) {
            return null;
        }
    }
    /** The type of R (its SDK name is not named by the app). */
    public static class T_R {
        public Object get() {
            return null;
        }
    }
    /** The type of S (its SDK name is not named by the app). */
    public static class T_S {
        public Object y;
    }
}
