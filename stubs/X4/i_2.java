// Stand-in for a Play services internal class (not served here) under the app's R8 name: built with a kind
// number and held by MainThreadHandler; only the constructor is used.
package X4;

public class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
