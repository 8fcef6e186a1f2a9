// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for an activity-result callback (androidx.activity / ML Kit internals): only the members
// that merged code names; never reached by the app.
package activityresult;

public interface ResultCallback {
    void handleResult(Object result);
}
