// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// EventStoreConfig under the app's R8 name H4.a_2 (b = loadBatchSize).
package H4;

public final class a_2 {
    public final int b;

    public a_2(int loadBatchSize) {
        this.b = loadBatchSize;
    }
}
