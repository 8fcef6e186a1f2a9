// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for a group of items (a library's R8 copy (not identifiable)): only the members
// that merged code names; the app never reaches them.
package model;

import java.util.List;

public class ItemGroup {
    public final List items;

    public ItemGroup(List items) {
        this.items = items;
    }
}
