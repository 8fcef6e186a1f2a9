// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for Firebase Sessions' ApplicationInfo (Firebase internals, not served here): only the members
// that merged code names; the app never reaches them.
package appinfo;

public class AppInfo {
    public static class AndroidInfo {
        public String buildVersion = "";
        public String displayVersion = "";
    }

    public String appId = "";
    public AndroidInfo androidInfo = new AndroidInfo();
}
