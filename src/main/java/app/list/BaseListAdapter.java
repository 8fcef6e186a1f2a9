package app.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ListAdapter (rows diffed with the given callback) under the name the file lists
 * are typed with. differ.currentList is the list being shown (= getCurrentList()). The diff
 * callbacks of the app (app.compare.MultiComparator) compare any item, so they are taken as they
 * are.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final ListDiffer differ = new ListDiffer(this);

    @SuppressWarnings("unchecked")
    protected BaseListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * The lists mix their items with markers such as the "AD_ITEM" row, so any list is accepted
     * (the diff callback compares whatever it holds).
     */
    @Override
    @SuppressWarnings("unchecked")
    public void submitList(java.util.List list) {
        super.submitList(list);
    }
}
