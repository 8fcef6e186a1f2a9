package app.ads4

import app.remoteconfig.RemoteConfigHolder
import app.util.BackgroundTask
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the ad task on the UI thread with the remote-config ad unit (or the default one)
 * and suspends until the task resumes with its result.
 */
suspend fun AdUnitLoader(adHelper: AdManager, uiActivity: AppCompatActivity): String {
    // Stays suspended until BackgroundTask resumes cont; a task that never resumes it waits until
    // cancellation.
    return suspendCancellableCoroutine<String> { cont ->
        val state = "YOUR_AD_UNIT_ID_1"
        // The default applies when adSlot17 is null.
        val id = RemoteConfigHolder.adSlot17?.let { it.id } ?: state
        uiActivity.runOnUiThread(BackgroundTask(uiActivity, id, adHelper, cont, 21))
    }
}
