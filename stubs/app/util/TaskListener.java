// Stand-in for a Google SDK internal class (not served here) as the app's R8-merged BackgroundTask names it
// (same package): the listener a usage-log request reports to.
package app.util;

public class TaskListener {
}
