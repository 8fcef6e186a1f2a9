// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for a provider: create() = get() (Dagger in Google datatransport, not served here): only the members
// that merged code names; the app never reaches them.
package providers;

public interface Provider {
    Object create();
}
