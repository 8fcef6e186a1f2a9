// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// TransportContext under the app's R8 name A4.j; only what the merged store code uses (c = priority,
// b = withPriority).
package A4;

public final class j {
    public final x4.c_2 c;

    public j(x4.c_2 priority) {
        this.c = priority;
    }

    public j b(x4.c_2 priority) {
        return new j(priority);
    }
}
