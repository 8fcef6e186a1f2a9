package touch;

import androidx.recyclerview.widget.ItemTouchHelper;

/** RecyclerView's ItemTouchHelper under the name the selected-files screen creates it by. */
public final class ItemTouchHelperAttacher extends ItemTouchHelper {
    public ItemTouchHelperAttacher(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
