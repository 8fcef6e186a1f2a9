// Stand-in for a library result callback (merged by R8 into app.ui.actions2.MultiCallbackHandler;
// not served here): only the member that class overrides.
package result;

public interface ResultCallback {
    void onResult(Object obj);
}
