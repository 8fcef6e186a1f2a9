package app.files2

import android.app.Activity
import dialogs.AdSlotConfig
import app.preload.DataPreloadTask
import kotlinx.coroutines.CoroutineScope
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

        // With no value nothing is scanned. The new IO scope is not tied to the fragment, so the
        // task outlives it.
        if (liveData != null) {
            CoroutineScope(Dispatchers.IO).launch {
                DataPreloadTask(path, permissions, liveData, activity).invoke()
            }
        }
    }
}
