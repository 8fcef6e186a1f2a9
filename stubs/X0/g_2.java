// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package X0;

public class g_2 {
    public g_2(Object p0, Object p1) {
    }

}
