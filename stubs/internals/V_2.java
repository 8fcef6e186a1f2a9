// Stand-in modelling private internals of a served library class: androidx
// RecyclerView.LayoutParams' package-private fields under the app's R8 member names (see internals.RecyclerView).
package internals;

import android.view.ViewGroup;

public class V_2 extends ViewGroup.MarginLayoutParams {
    /** mInsetsDirty */
    public boolean c;
    /** mViewHolder */
    public k0_2 holder;

    public V_2(int width, int height) {
        super(width, height);
    }
}
