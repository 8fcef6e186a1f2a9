// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// SQLiteEventStore.Function under the app's R8 name H4.g_2 (apply).
package H4;

public interface g_2 {
    Object apply(Object input);
}
