// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package results;

public class ResultSender {
    public Object runtime;

    public static Object deliverBytes(Object p0, byte[] p1) {
        return null;
    }

}
