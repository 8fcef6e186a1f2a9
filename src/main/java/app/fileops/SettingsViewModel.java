/*
 * Holds the shared FileActions instance, taken from FileActions.provider at construction, plus an
 * empty status LiveData.
 */
package app.fileops;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.files.FileActions;

public final class SettingsViewModel extends ViewModel {

    public final FileActions repository;
    public final MutableLiveData status;

    public SettingsViewModel() {
        repository = FileActions.provider.getFileActions();
        status = new MutableLiveData();
    }

}
