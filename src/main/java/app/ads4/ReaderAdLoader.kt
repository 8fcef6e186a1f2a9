package app.ads4

import app.remoteconfig.RemoteConfigHolder
import app.util.BackgroundTask
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the ad task on the UI thread with the remote-config ad unit (or the default one)
 * and suspends until the task resumes with its result.
 */
suspend fun ReaderAdLoader(adHelper: AdManager, uiActivity: AppCompatActivity): String {
    // Suspends until BackgroundTask resumes cont; without that resume it waits until cancelled.
    return suspendCancellableCoroutine<String> { cont ->
        val state = "YOUR_AD_UNIT_ID_3"
        // The default applies when adSlot16 is null.
        val id = RemoteConfigHolder.adSlot16?.let { it.id } ?: state
        uiActivity.runOnUiThread(BackgroundTask(uiActivity, id, adHelper, cont, 17))
    }
}
