// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package service;

public class ResponseHandler {
    public static Object handleResponse(Object p0, int p1, Object p2, byte[] p3, Object p4) {
        return null;
    }

}
