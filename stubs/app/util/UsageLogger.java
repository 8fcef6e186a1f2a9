// Stand-in for a Google SDK internal class (not served here) as the app's R8-merged BackgroundTask names it
// (same package, no import): the SDK's usage logger whose requests BackgroundTask case 0 builds.
package app.util;

public class UsageLogger {
    public static FixedArrayList cachedLocales;

    public Object sequence;
    public Object inFlight;
    public Object delivery;
    public java.util.Optional<Object> overrideId = java.util.Optional.empty();
    public java.util.function.Supplier<String> idSupplier = () -> "";
    public Dispatcher dispatcher = new Dispatcher();

    public static class Dispatcher {
        public void dispatch(Object request) {
        }
    }
}
