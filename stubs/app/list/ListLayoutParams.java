// Stand-in for RecyclerView.LayoutParams in the R8-merged bounds-check code of MultiHolderBinding.
package app.list;

import android.view.ViewGroup;

public class ListLayoutParams extends ViewGroup.MarginLayoutParams {
    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
