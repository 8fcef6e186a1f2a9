// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// the Clock interface under the app's R8 name J4.a_2 (b = getTime; shape/ValueSource implements it).
package J4;

public interface a_2 {
    long b();
}
