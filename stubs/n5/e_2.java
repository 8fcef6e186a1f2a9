// Stand-in for a Google SDK internal class (not served here) under the app's R8 name: the base client of a
// Google Play services connection (t = the service proxy; a = connected, g = connecting, l = disconnect,
// n = connect). No service exists here, so it never connects.
package n5;

public class e_2 {
    public Object t() throws android.os.DeadObjectException {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    public boolean a() {
        return false;
    }

    public boolean g() {
        return false;
    }

    public void l() {
    }

    public void n() {
    }
}
