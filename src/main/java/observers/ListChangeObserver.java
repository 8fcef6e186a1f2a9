package observers;

import androidx.recyclerview.widget.RecyclerView;

import app.documents.ui.MixedListAdapter;

/**
 * The data observer the selected-files list (MixedListAdapter, list type 1) registers on itself
 * (kind 1). A drag moves a row by submitting the reordered list; the rows between the old and the
 * new place are then bound again, so each shows the file now at its position.
 */
public final class ListChangeObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public ListChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (this.kind == 1) {
            int start = Math.min(fromPosition, toPosition);
            int count = Math.abs(toPosition - fromPosition) + itemCount;
            ((MixedListAdapter) this.target).notifyItemRangeChanged(start, count);
        }
    }
}
