// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for ResourcesCompat.FontCallback (androidx.core): only the members
// that merged code names; the app never reaches them.
package resources;

public class FontCallback {
}
