// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package executors;

public class DirectExecutor {
    public static DirectExecutor.T_INSTANCE INSTANCE = new DirectExecutor.T_INSTANCE();

    /** The type of INSTANCE (its SDK name is not named by the app). */
    public static class T_INSTANCE {
        public Object execute(Object p0) {
            return null;
        }
    }
}
