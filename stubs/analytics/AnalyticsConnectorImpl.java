// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for AnalyticsConnectorImpl; records nothing (Firebase Analytics connector (not served here)): only the members
// that merged code names; never reached by the app.
package analytics;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public void sendEvent(String origin, String name, android.os.Bundle params) {
    }
}
