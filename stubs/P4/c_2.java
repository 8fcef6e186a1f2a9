// Stand-in for a Google Mobile Ads internal worker thread (not served here) under the app's R8 name: a named thread
// with nothing to run, as the SDK's work is absent.
package P4;

public class c_2 extends Thread {
    public final int kind;

    public c_2(int kind, String name) {
        super(name);
        this.kind = kind;
    }
}
