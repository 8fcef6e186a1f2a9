// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a request timing listener (a Google SDK not served here): only the members
// that merged code names; never reached by the app.
package timing;

public interface TimingListener {
    void recordTime(int type, long startMillis);

    void logEvent(int type, long startMillis, String message);
}
