package app.ads4

import app.remoteconfig.RemoteConfigHolder
import app.util.BackgroundTask
import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the ad task on the UI thread with the remote-config ad unit (or the default one)
 * and suspends until the task resumes with its result.
 */
suspend fun ImageToPdfAdLoader(callback: AdState, activity: ImageToPDFActivity): String {
    // Suspends until BackgroundTask resumes cont; a task that never resumes it leaves this waiting
    // until cancellation.
    return suspendCancellableCoroutine<String> { cont ->
        val state = "YOUR_AD_UNIT_ID_2"
        // The default applies when adSlot18 is null.
        val id = RemoteConfigHolder.adSlot18?.let { it.id } ?: state
        activity.runOnUiThread(BackgroundTask(activity, id, callback, cont, 16))
    }
}
