package ui.overlay

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Outcome of a runtime-permission request (TaskDispatcher modes 5/6): the notification switch of
 * the settings (SettingsResultCallback kind 0) and the camera of MainActivity / ImageToPDFActivity.
 */
sealed class NotificationToggleResult {
    companion object {
        /**
         * Granted: request again, which now starts the file observer service. Refused but still
         * askable: switch off quietly. Refused for good: explain and offer the app's settings.
         */
        @JvmStatic
        fun fromPermissionResult(activity: Activity, result: Map<String, Boolean>): NotificationToggleResult = when {
            result.isNotEmpty() && result.values.all { it } -> NotificationPermissionRequest
            result.keys.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> NotificationDisabled
            else -> NotificationPermissionDenied
        }
    }
}

object NotificationDisabled : NotificationToggleResult()

object NotificationPermissionRequest : NotificationToggleResult()

object NotificationPermissionDenied : NotificationToggleResult()
