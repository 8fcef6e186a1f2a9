package app.files2

import android.app.Activity
import app.ads.AdSlotConfig
import app.preload.dataPreloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityFileScanner(
    private val owner: FilesFragment,
    private val activity: Activity,
    private val path: String,
    private val permissions: AdSlotConfig
) {
    fun scan() {
        val liveData = owner.listLiveData.value

        // With no value nothing is scanned. The new IO scope is not tied to the fragment, so the
        // task outlives it.
        if (liveData != null) {
            CoroutineScope(Dispatchers.IO).launch {
                dataPreloadTask(path, permissions, liveData, activity)
            }
        }
    }
}
