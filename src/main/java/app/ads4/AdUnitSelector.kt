package app.ads4

import app.remoteconfig.RemoteConfigHolder
import app.splash.SplashBaseActivity
import app.tasks.AdPlacementTask
import app.util.AppStateUtils
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Picks the ad unit for [adPlacement] (remote config first, then the default one), starts the
 * placement task on the UI thread and suspends until it resumes with its result.
 */
suspend fun AdUnitSelector(callback: SplashAdManager, activityHolder: SplashBaseActivity, adPlacement: String): String {
    return suspendCancellableCoroutine<String> { cont ->

        val state: String
        val id: String

        // Placements match by exact string; each known one tries its remote-config slot before its
        // default.
        if (adPlacement == "OW_SPLASH") {
            state = "YOUR_AD_UNIT_ID_6"
            id = RemoteConfigHolder.adSlot3?.let { it.id } ?: state
        } else if (adPlacement == "SPLASH_INTER") {

            // First sessions use adSlot1, later sessions adSlot2, each with its own default.
            if (AppStateUtils.isFirstSession(activityHolder)) {
                state = "YOUR_AD_UNIT_ID_7"
                id = RemoteConfigHolder.adSlot1?.let { it.id } ?: state
            } else {
                state = "YOUR_AD_UNIT_ID_8"
                id = RemoteConfigHolder.adSlot2?.let { it.id } ?: state
            }
        }else{
            // Any other placement gets this fixed unit without consulting remote config; state is
            // never read on this path.
            id = "YOUR_AD_UNIT_ID_8"
        }

        // The task must resume cont for this call to return.
        activityHolder.runOnUiThread(
            AdPlacementTask(
                6,
                adPlacement,
                activityHolder,
                id,
                callback,
                cont
            )
        )
    }
}
