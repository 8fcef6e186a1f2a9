// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a settings owner (a Google SDK not served here): only the members
// that merged code names; never reached by the app.
package service;

public class ServiceHost {
    public String label;
    public SettingsCache settings = new SettingsCache();

    public static void checkReady(SettingsCache settings) {
    }
}
