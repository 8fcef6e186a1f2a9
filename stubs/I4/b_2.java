// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// SynchronizationGuard.CriticalSection under the app's R8 name I4.b_2 (b = execute).
package I4;

public interface b_2 {
    Object b();
}
