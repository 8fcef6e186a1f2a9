// Stand-in modelling private internals of a served library class: androidx
// RecyclerView.Recycler's cached views under the app's R8 member names (see internals.RecyclerView).
package internals;

import java.util.ArrayList;

public class c0_2 {
    /** mCachedViews */
    public final ArrayList c = new ArrayList();

    /** recycleCachedViewAt */
    public void e(int index) {
        c.remove(index);
    }
}
