// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// EventInternal.Builder under the app's R8 name A4.h_2 (a = addMetadata, b = build).
package A4;

public final class h_2 {
    public h_2 a(String name, String value) {
        return this;
    }

    public i_2 b() {
        return new i_2();
    }
}
