// Stand-in for RecyclerView's internal members under their R8 names, as the merged animation code
// of MultiHolderBinding uses them: z = mRecycler (j = unscrapView), l0 = mItemAnimator,
// f = addAnimatingView, T = postAnimationRunner. Not public in androidx.
package app.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHost extends RecyclerView {
    public Scrap z;
    public Object l0;

    public RecyclerHost(Context context) {
        super(context);
    }

    public abstract void f(ItemViewHolder holder);

    public abstract void T();

    public interface Scrap {
        void j(ItemViewHolder holder);
    }
}
