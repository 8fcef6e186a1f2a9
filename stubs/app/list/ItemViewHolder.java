// Stand-in for RecyclerView.ViewHolder in the R8-merged animation code of MultiHolderBinding.
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /** The holder's removed flag (package-private in RecyclerView.ViewHolder). */
    public boolean isRemoved() {
        return false;
    }
}
