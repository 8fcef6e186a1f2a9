/*
 * Asks the Google Play in-app update service whether a newer version of the app is offered and,
 * from an activity, passes the fetched update record to RateApp's full-screen update flow.
 * requestAppUpdateInfo turns the Play Task into a suspend call that returns yes or no.
 * setUpInAppUpdate first checks for a network that has internet access. It then stores a fresh
 * AppUpdateManager in the shared appUpdateManager field before querying it. When there is no
 * network or the query fails, the callback runs so the caller can proceed, and the Java-style
 * overload only casts the view and delegates.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Play Core in-app updates: whether one is offered, and starting its flow. */
object InAppUpdateHelper {

/**
 * Exposed as a plain static field for Java callers; it is null until the first setUpInAppUpdate
 * call and is replaced by a new manager on each later call.
 */
@JvmField
var appUpdateManager: AppUpdateManager? = null

/** True when Play offers an update of this app. */
suspend fun requestAppUpdateInfo(context: Context): Boolean {
    // Builds its own manager rather than reusing appUpdateManager, so this query leaves the shared
    // field untouched.
    val manager = AppUpdateManagerFactory.create(context)
    val appUpdatesTask = manager.appUpdateInfo
    // Suspends until one of the task's listeners fires. Only UPDATE_AVAILABLE gives true, so
    // states such as an update already in progress give false, and a task failure is rethrown from
    // this call.
    return suspendCancellableCoroutine { continuation ->
        appUpdatesTask.addOnSuccessListener { result ->
            continuation.resume(value = result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
        }
        appUpdatesTask.addOnFailureListener { exception ->
            continuation.resumeWithException(exception = exception)
        }
        continuation.invokeOnCancellation {
            // Nothing to release on cancellation
        }
    }
}

/** The form the splash screen calls; view is the screen's root ConstraintLayout. */
fun setUpInAppUpdate(
    activity: Activity,
    activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
    resultTag: Int,
    view: View,
    updateStatusListener: () -> Unit
) = activity.setUpInAppUpdate(activityResultLauncher, resultTag, view as ConstraintLayout, updateStatusListener)

fun Activity.setUpInAppUpdate(
    activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
    updateType: Int,
    rootLayout: ConstraintLayout,
    callback: () -> Unit
) {
    try {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network must report NET_CAPABILITY_INTERNET; with no active network or no
        // capabilities, the elvis falls back to false.
        val connected = connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } ?: false
        if (!connected) {
            // No internet — treat as "no update available" and proceed
            callback()
            return
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d("de_bug_app", "setUPInAppUpdateFullScreen: $appUpdateInfoTask")

        // On success the update record, launcher, update type and this activity are passed to
        // RateApp.setUPInAppUpdateFullScreen.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            RateApp.apply {
                setUPInAppUpdateFullScreen(
                    appUpdateInfo,
                    activityResultLauncher,
                    updateType,
                    this@setUpInAppUpdate
                )
            }
        }
        appUpdateInfoTask?.addOnFailureListener {
            // Treat a failed update check as "no update available" and proceed
            callback()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
}
