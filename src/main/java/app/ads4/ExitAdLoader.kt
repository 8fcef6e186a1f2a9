package app.ads4

import app.remoteconfig.RemoteConfigHolder
import app.util.BackgroundTask
import app.reader2.BaseActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the ad task on the UI thread with the remote-config ad unit (or the default one)
 * and suspends until the task resumes with its result.
 */
suspend fun ExitAdLoader(adHelper: AdManager, uiActivity: BaseActivity): String {
    return suspendCancellableCoroutine<String> { cont ->
        val state = "YOUR_AD_UNIT_ID_5"
        // A null adSlot13 falls back to the default unit.
        val id = RemoteConfigHolder.adSlot13?.let { it.id } ?: state
        // This BackgroundTask constructor takes adHelper first and no trailing integer, unlike the
        // other loaders.
        uiActivity.runOnUiThread(
            BackgroundTask(
                adHelper,
                uiActivity,
                id,
                cont
            )
        )
    }
}
