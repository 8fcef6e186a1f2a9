package recycler;

import androidx.recyclerview.widget.DiffUtil;

import app.list.BaseListAdapter;

/**
 * RecyclerView's ListAdapter with ViewHolderBase rows, under the name FileSelectAdapter extends
 * (see app.list.BaseListAdapter).
 */
public abstract class FileListAdapter extends BaseListAdapter<Object, ViewHolderBase> {
    protected FileListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
