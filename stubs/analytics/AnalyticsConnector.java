// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for AnalyticsConnector (Firebase Analytics connector (not served here)): only the members
// that merged code names; never reached by the app.
package analytics;

public interface AnalyticsConnector {
}
