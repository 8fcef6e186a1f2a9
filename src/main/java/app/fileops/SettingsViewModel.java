package app.fileops;

import androidx.lifecycle.B_2;
import androidx.lifecycle.b0_2;

import app.files.FileActions;

public final class SettingsViewModel extends b0_2 {

    public final FileActions repository;
    public final B_2 status;

    /**
     * Both fields are assigned once here and never reassigned.
     */
    public SettingsViewModel() {
        repository = FileActions.provider.get();
        status = new B_2();
    }

}
