package app.files2;

import androidx.lifecycle.B_2;
import androidx.lifecycle.b0_2;

public final class SelectedItemsViewModel extends b0_2 {
    public final B_2 selectedItems;

    /**
     * Built with the no-argument constructor, so no initial selection is supplied.
     */
    public SelectedItemsViewModel() {
        B_2 items = new B_2();
        this.selectedItems = items;
    }
}
