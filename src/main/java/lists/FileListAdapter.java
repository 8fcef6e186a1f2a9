package lists;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseListAdapter;

/**
 * RecyclerView's ListAdapter with plain RecyclerView holders, under the name the language screen
 * types MixedListAdapter with (see app.list.BaseListAdapter).
 */
public abstract class FileListAdapter extends BaseListAdapter<Object, RecyclerView.ViewHolder> {
    protected FileListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
