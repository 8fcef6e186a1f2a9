// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// the "record next call time" store function under the app's R8 name H4.e_2. There is no event
// store here, so applying it does nothing.
package H4;

public final class e_2 implements g_2 {
    public final long a;
    public final A4.j b;

    public e_2(long timestamp, A4.j transportContext) {
        this.a = timestamp;
        this.b = transportContext;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
