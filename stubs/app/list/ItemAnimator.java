// Stand-in for RecyclerView's DefaultItemAnimator internals (pending lists, animateMove,
// resetAnimation) in the R8-merged animation code of MultiHolderBinding.
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimator extends RecyclerView.ItemAnimator {
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();

    public abstract boolean animateMove(ItemViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract void resetAnimation(ItemViewHolder holder);
}
