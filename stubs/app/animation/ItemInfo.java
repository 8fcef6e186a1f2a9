// Stand-in for RecyclerView.ItemAnimator.ItemHolderInfo in the R8-merged animation code of
// MultiHolderBinding (left/top of the holder).
package app.animation;

public class ItemInfo {
    public int left;
    public int top;
}
