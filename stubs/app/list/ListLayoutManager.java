// Stand-in for RecyclerView.LayoutManager as the R8-merged bounds-check code in MultiHolderBinding
// sees it (field height, static decorated-edge helpers).
package app.list;

import android.view.View;

public abstract class ListLayoutManager {
    public int height;

    public abstract int getPaddingTop();

    public abstract int getPaddingBottom();

    public abstract View getChildAt(int index);

    public static int getDecoratedTop(View view) {
        return view.getTop();
    }

    public static int getDecoratedBottom(View view) {
        return view.getBottom();
    }
}
