package app.files2

import android.app.Activity
import androidx.lifecycle.viewModelScope
import dialogs.AdSlotConfig
import app.preload.DataPreloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityFileScanner(
    private val owner: FileSelectionViewModel,
    private val activity: Activity,
    private val path: String,
    private val permissions: AdSlotConfig
) {
    fun scan() {
        val liveData = owner.selectedFiles.value as List<*>?

        // With no value nothing is scanned. The task runs in the view model's scope, so it is
        // cancelled when the view model is cleared.
        if (liveData != null) {
            owner.viewModelScope.launch(Dispatchers.IO) {
                DataPreloadTask(path, permissions, liveData, activity).invoke()
            }
        }
    }
}
