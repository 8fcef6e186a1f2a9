// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a request tracker (a Google SDK not served here): only the members
// that merged code names; never reached by the app.
package tracking;

public class RequestTracker {
    public static class Metrics {
        public void recordSuccess(int type, long elapsedMillis) {
        }

        public void recordFailure(int type, long elapsedMillis, Object request, Object response, String message) {
        }
    }

    public final Metrics metrics = new Metrics();
}
