package app.util

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/** Starts Play's update flow for an update that InAppUpdateHelper found. */
object RateApp {
    /**
     * updateType is the AppUpdateType (0 flexible, 1 immediate). Nothing happens unless an update
     * of that type is available. The flow is started with InAppUpdateHelper's manager; a flexible
     * download is installed as soon as it has finished.
     */
    fun setUPInAppUpdateFullScreen(
        appUpdateInfo: AppUpdateInfo,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        updateType: Int,
        activity: Activity
    ) {
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !appUpdateInfo.isUpdateTypeAllowed(updateType)) return
        val manager = InAppUpdateHelper.appUpdateManager ?: return
        try {
            manager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, AppUpdateOptions.defaultOptions(updateType))
            manager.registerListener(object : InstallStateUpdatedListener {
                override fun onStateUpdate(state: InstallState) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        manager.unregisterListener(this)
                        manager.completeUpdate()
                    }
                }
            })
        } catch (e: Exception) {
            // A failed start is only logged; the caller's screen carries on.
            Log.d("de_bug_app", "setUPInAppUpdateFullScreen: catch method")
            e.printStackTrace()
        }
    }
}
