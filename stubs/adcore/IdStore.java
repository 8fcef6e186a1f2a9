// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package adcore;

public class IdStore {
    public final Object lock = new Object();
    public final java.util.Set entries = new java.util.HashSet();

    public void ensureLoaded() {
    }
}
