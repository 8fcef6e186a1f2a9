// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package service;

public class ScanResultTask {
    public ScanResultTask(Object p0, int p1, Object p2, Object p3) {
    }

}
