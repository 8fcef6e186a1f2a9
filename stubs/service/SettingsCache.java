// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a settings cache (a Google SDK not served here): only the members
// that merged code names; never reached by the app.
package service;

public class SettingsCache {
    public boolean isEnabled(int setting) {
        return false;
    }
}
