// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for the API 33 implementation (androidx (its R8 copy)): only the members
// that merged code names; the app never reaches them.
package platform;

public class Api33Impl {
}
