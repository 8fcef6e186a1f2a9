package swipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.ui.MixedListAdapter;
import app.files2.FileSelectionViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reordering of the files chosen for merging (ViewSelectedFilesActivity): a row dragged up or
 * down (the drag starts from its handle) swaps places with its neighbour, and the new order
 * becomes the selection of the adapter's FileSelectionViewModel. Rows are not swiped away.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final MixedListAdapter adapter;

    public SwipeCallback(MixedListAdapter adapter) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        List items = new ArrayList(adapter.getCurrentList());
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return false;
        }
        Collections.swap(items, from, to);
        ((FileSelectionViewModel) adapter.dataSource).selectedFiles.setValue(items);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
