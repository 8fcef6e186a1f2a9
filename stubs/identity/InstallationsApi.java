// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for FirebaseInstallationsApi (Firebase internals, not served here): only the members
// that merged code names; the app never reaches them.
package identity;

public interface InstallationsApi {
}
