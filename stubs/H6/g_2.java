// Stand-in for Firebase concurrent (com.google.firebase:firebase-common, not served here): DelegatingScheduledFuture's
// resolver under the app's R8 name H6.g_2 (a = addCompleter; the completer's R8 class is B3.a_2).
package H6;

import java.util.concurrent.ScheduledFuture;

public interface g_2 {
    ScheduledFuture a(B3.a_2 completer);
}
