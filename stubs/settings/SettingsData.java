// Stand-in for the Firebase settings value MultiCallbackHandler.processData receives (not served
// here).
package settings;

public class SettingsData {
}
