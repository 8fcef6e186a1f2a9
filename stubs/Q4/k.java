// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package Q4;

public class k {
    public static class Logger {
        public void h(String message, Throwable error) {
        }

        public void g(String message, Throwable error) {
        }
    }

    public static class Ids {
        public String y(Object context, Object version) {
            return "";
        }
    }

    /** The SDK's component singleton: h = error reporter, c = id helper, k = clock. */
    public static class T_C {
        public Logger h = new Logger();
        public Ids c = new Ids();
        public Object k = new Object();
    }

    public static k.T_C C = new k.T_C();
}
