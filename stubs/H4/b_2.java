// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// PersistedEvent under the app's R8 name H4.b_2 (a = id, b = transport context, c = event).
package H4;

public final class b_2 {
    public final long a;
    public final A4.j b;
    public final A4.i_2 c;

    public b_2(long id, A4.j transportContext, A4.i_2 event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
