// Stand-in for RecyclerView's ViewBoundsCheck.Callback (R8-merged into MultiHolderBinding; the
// androidx internal is not public).
package app.list;

import android.view.View;

public interface LayoutCallbacks {
    int getRemainingSpace();

    int getViewTopMargin(View view);

    View getChildAt(int index);

    int getVisibleCount();

    int getViewBottomMargin(View view);
}
