package app.list;

import androidx.recyclerview.widget.ListAdapter;

import java.util.AbstractList;
import java.util.List;

/**
 * A ListAdapter's list under the name its callers read, adapter.differ.currentList: a live,
 * read-only view of adapter.getCurrentList(), so it always shows the list last submitted.
 */
public final class ListDiffer {
    public final List<Object> currentList;

    public ListDiffer(final ListAdapter<?, ?> adapter) {
        this.currentList = new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return adapter.getCurrentList().get(index);
            }

            @Override
            public int size() {
                return adapter.getCurrentList().size();
            }
        };
    }
}
