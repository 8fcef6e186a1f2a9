// Stand-in for a Google Measurement SDK internal class (not served here): the service's log monitor
// (warn/error channels), as the app's R8-merged BackgroundTask names it.
package analytics;

public class Monitor {
    public static class Logger {
        public void log(String message) {
        }

        public void logWithValue(Object value, String message) {
        }
    }

    public final Logger warn = new Logger();
    public final Logger error = new Logger();
}
