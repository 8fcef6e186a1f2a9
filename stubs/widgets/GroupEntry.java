// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for a grouped entry (a library's R8 copy (not identifiable)): only the members
// that merged code names; the app never reaches them.
package widgets;

import java.util.List;

public class GroupEntry {
    public static class Members {
        public List items;
    }

    public static class Value {
        public Object resolve() {
            return null;
        }
    }

    public Members members = new Members();
    public Value value = new Value();
}
