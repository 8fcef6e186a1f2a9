/*
 * Holds the selected items as LiveData created without a value, so getValue returns null until one
 * is set.
 */
package app.files2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SelectedItemsViewModel extends ViewModel {
    public final MutableLiveData selectedItems;

    public SelectedItemsViewModel() {
        MutableLiveData items = new MutableLiveData();
        this.selectedItems = items;
    }
}
