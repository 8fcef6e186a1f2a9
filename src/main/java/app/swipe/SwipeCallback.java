package app.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.ui.ImageListAdapter;

import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;

import java.util.Collections;
import java.util.List;

/**
 * Reordering of the images of the image-to-PDF grid (ImageToPDFActivity): an image dragged in
 * any direction takes the place of the image it is dropped on, in the activity's imageUris (the
 * page order of the PDF) and in the adapter's list. The trailing "add image" footer neither moves
 * nor takes an image's place. Images are not swiped away (each has its own cancel button).
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final ImageToPDFActivity activity;

    public SwipeCallback(ImageToPDFActivity activity) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // View type 0 is an image row; the footer does not move.
        if (viewHolder.getItemViewType() != 0) {
            return makeMovementFlags(0, 0);
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (target.getItemViewType() != 0) {
            return false;
        }
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        List uris = this.activity.imageUris;
        ImageListAdapter adapter = this.activity.imageAdapter;
        if (uris == null || adapter == null || from < 0 || to < 0 || from >= uris.size() || to >= uris.size()) {
            return false;
        }
        Collections.swap(uris, from, to);
        List items = adapter.items;
        if (items != uris && items != null && from < items.size() && to < items.size()) {
            Collections.swap(items, from, to);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The rows are bound again once the drag ends, so each cancel button removes the image
        // now at its place.
        final ImageListAdapter adapter = this.activity.imageAdapter;
        if (adapter != null) {
            recyclerView.post(adapter::notifyDataSetChanged);
        }
    }
}
