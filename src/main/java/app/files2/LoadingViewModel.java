/*
 * Holds one loading flag as LiveData that starts as false, so observers get a value immediately.
 */
package app.files2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoadingViewModel extends ViewModel {
    public final MutableLiveData isLoading;

    public LoadingViewModel() {
        MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
        this.isLoading = loading;
    }
}
