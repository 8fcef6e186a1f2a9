// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package R4;

public class J_2 {
    public static Object w0(Object p0) {
        return null;
    }

    public static Object G3(boolean p0) {
        return null;
    }

    public v5.a_2 o() throws android.os.RemoteException {
        return null;
    }

    public Object q1(Object p0) throws android.os.RemoteException {
        return null;
    }

    public Object j1(Object p0) {
        return null;
    }

    public static Object c2(Object p0) {
        return null;
    }

    public Object X0(Object p0) throws android.os.RemoteException {
        return null;
    }

}
