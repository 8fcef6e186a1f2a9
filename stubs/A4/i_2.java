// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// EventInternal under the app's R8 name A4.i_2 (c = toBuilder).
package A4;

public final class i_2 {
    public h_2 c() {
        return new h_2();
    }
}
