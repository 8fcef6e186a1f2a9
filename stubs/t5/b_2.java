// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package t5;

public class b_2 {
    public static Object d(Object p0) {
        return null;
    }

}
