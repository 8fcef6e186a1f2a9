// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package R4;

public class q_2 {
    /** The flag store: a(flag) reads a flag; nothing is downloaded here, so every flag is off. */
    public static class T_c {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }

    public static q_2 d = new q_2();
    public T_c c = new T_c();
}
