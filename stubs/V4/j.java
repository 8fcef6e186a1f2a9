// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package V4;

public class j {
    public static Object f(Object p0) {
        return null;
    }

    public static Object i(Object p0) {
        return null;
    }

    public static Object g(Object p0, Object p1) {
        return null;
    }

    public static Object k(Object p0, Object p1) {
        return null;
    }

}
