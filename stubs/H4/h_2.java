// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// the event metadata pair under the app's R8 name H4.h_2 (a = name, b = value).
package H4;

public final class h_2 {
    public final String a;
    public final String b;

    public h_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
