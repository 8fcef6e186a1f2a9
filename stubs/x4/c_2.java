// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// Priority under the app's R8 name x4.c_2.
package x4;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
