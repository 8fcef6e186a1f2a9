/*
 * Saves the notification duration and content list from RemoteConfigHolder to shared preferences,
 * then checks for an app update. With no update, or a flexible one, it goes straight to
 * checkConsentAndAds. Otherwise it starts the in-app update flow with SplashStep tag 2.
 */
package app.splash

import android.content.Context
import app.json.JsonConverter
import app.remoteconfig.RemoteConfigHolder
import app.util.AppStateUtils
import app.util.InAppUpdateHelper

suspend fun saveNotificationSettings(activity: SplashBaseActivity) {
    val durationPreferences = activity.getSharedPreferences("NOTIFICATION_DURATION_PREF_FILE", Context.MODE_PRIVATE)
    // Falls back to 48 when remote config supplies no duration.
    val notificationDuration = RemoteConfigHolder.defaultAdsData.notificationDuration ?: 48L
    durationPreferences.edit().putLong("NOTIFICATION_DURATION_KEY", notificationDuration).apply()
    val sharedPreferences = activity.getSharedPreferences("notification_content_pref_file", Context.MODE_PRIVATE)
    // A missing content object or list is saved as the JSON of an empty list.
    val notificationList = RemoteConfigHolder.notificationContent?.notificationList ?: emptyList()
    val notificationListJson = JsonConverter(4).toJson(notificationList)
    sharedPreferences.edit().putString("notification_content_list_key", notificationListJson).apply()
    // perform in app update
    val isUpdateAvailable = InAppUpdateHelper.requestAppUpdateInfo(activity)
    if (isUpdateAvailable) {
        if (AppStateUtils.isFlexibleUpdate()) {
            activity.checkConsentAndAds()

        } else {
            // When updateLauncher is null, neither the update flow nor checkConsentAndAds runs.
            activity.updateLauncher?.let { launcher ->
                InAppUpdateHelper.setUpInAppUpdate(
                    activity = activity,
                    activityResultLauncher = launcher,
                    resultTag = 1,
                    view = activity.binding.root,
                    updateStatusListener = SplashStep(activity, 2)
                )
            }
        }
    } else {
        activity.checkConsentAndAds()
    }
}
