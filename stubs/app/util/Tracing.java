// Stand-in for Lottie's L.endSection (served as com.airbnb.lottie.L) under the app's name, whose section name R8
// dropped: ends the current trace section as Lottie's tracer does.
package app.util;

public final class Tracing {
    public static void endSection() {
        androidx.core.os.TraceCompat.endSection();
    }
}
