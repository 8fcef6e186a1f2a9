// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for an analytics event callback (Firebase internals (not served here)): only the members
// that merged code names; never reached by the app.
package ui;

public interface UiCallback {
    void logAppEvent(android.os.Bundle bundle);
}
