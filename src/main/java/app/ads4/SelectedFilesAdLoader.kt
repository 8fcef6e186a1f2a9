package app.ads4

import app.remoteconfig.RemoteConfigHolder
import app.util.BackgroundTask
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the ad task on the UI thread with the remote-config ad unit (or the default one)
 * and suspends until the task resumes with its result.
 */
suspend fun SelectedFilesAdLoader(callback: AdState, activity: ViewSelectedFilesActivity): String {
    // Suspends until BackgroundTask resumes cont; if it never does, this waits until the coroutine
    // is cancelled.
    return suspendCancellableCoroutine<String> { cont ->
        val state = "YOUR_AD_UNIT_ID_4"
        // A null adSlot14 means the default unit is used.
        val id = RemoteConfigHolder.adSlot14?.let { it.id } ?: state
        activity.runOnUiThread(BackgroundTask(activity, id, callback, cont, 18))
    }
}
