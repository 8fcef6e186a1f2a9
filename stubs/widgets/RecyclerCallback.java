// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for RecyclerView's ChildHelper callback; target = the RecyclerView (androidx RecyclerView, private there): only the members
// that merged code names; the app never reaches them.
package widgets;

public class RecyclerCallback {
    public Object target;
}
