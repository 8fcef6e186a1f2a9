// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// Uploader under the app's R8 name G4.n_2: only the fields the merged code reads (c = event store,
// g = clock, i = client health metrics store).
package G4;

public final class n_2 {
    public final Object c;
    public final J4.a_2 g;
    public final Object i;

    public n_2(Object eventStore, J4.a_2 clock, Object clientHealthMetricsStore) {
        this.c = eventStore;
        this.g = clock;
        this.i = clientHealthMetricsStore;
    }
}
