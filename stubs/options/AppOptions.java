// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for FirebaseOptions-like options (Firebase internals, not served here): only the members
// that merged code names; the app never reaches them.
package options;

public class AppOptions {
    public Object value;
}
