// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package R4;

public class p_2 {
    public static p_2.T_f f = new p_2.T_f();

    /** The type of f (its SDK name is not named by the app). */
    public static class T_f {
        public Object b;
    }
}
