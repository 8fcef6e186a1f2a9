/*
 * Runs the same update check as saveNotificationSettings but saves no preferences. No update, or a
 * flexible update, goes to checkConsentAndAds; otherwise the in-app update flow starts with
 * SplashStep tag 1.
 */
package app.splash

import app.util.AppStateUtils
import app.util.InAppUpdateHelper

suspend fun showPromptIfNeeded(activity: SplashBaseActivity) {
    val isUpdateAvailable = InAppUpdateHelper.requestAppUpdateInfo(activity)
    if (isUpdateAvailable) {
        if (AppStateUtils.isFlexibleUpdate()) {
                activity.checkConsentAndAds()

        } else {
            // A null updateLauncher leaves this path doing nothing.
            activity.updateLauncher?.let { launcher ->
                InAppUpdateHelper.setUpInAppUpdate(
                    activity = activity,
                    activityResultLauncher = launcher,
                    resultTag = 1,
                    view = activity.binding.root,
                    updateStatusListener = SplashStep(activity, 1)
                )
            }
        }
    } else {
        activity.checkConsentAndAds()
    }
}
