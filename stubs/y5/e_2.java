// Stand-in for a Dagger InstanceFactory-like provider of a Google SDK (not served here) under the app's R8
// name: get() gives the value it holds (none here).
package y5;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return null;
    }
}
