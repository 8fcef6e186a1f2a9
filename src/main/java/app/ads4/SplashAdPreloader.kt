package app.ads4

import android.app.Activity
import app.events.ActionHandler

/**
 * Shows the ad for [activity] through [AdManager.showAd].
 */
suspend fun SplashAdPreloader(adHelper: AdManager, activity: Activity, adSource: ActionHandler) {
    // Only forwards to showAd; no ad unit is looked up here.
    adHelper.showAd(
        activity,
        adSource
    )
}
