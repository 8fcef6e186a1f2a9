/*
 * Wraps one call to AdManager.showAd as a suspending block that takes a coroutine scope, so it can
 * be run by a launched coroutine.
 */
package app.ads4

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the ad for [activity] through [AdManager.showAd].
 */
class SplashAdPreloader(private val adHelper: AdManager, private val activity: Activity, private val adSource: (String) -> Unit, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // adSource goes to showAd unchanged, so any string showAd passes to it reaches the caller's
    // callback directly.
    adHelper.showAd(
        activity,
        adSource
    )
}
}
