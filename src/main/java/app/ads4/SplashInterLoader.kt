/*
 * Suspends on AdUnitSelector, built from the loader, the splash activity and the placement, with
 * AD_LOAD_TIMEOUT_MS as the limit. It then hands the resulting ad id to resultCallback, or
 * "TIME_OUT" if the limit passes first.
 */
package app.ads4

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.splash.SplashBaseActivity
import app.util.AppStateUtils
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Loads the ad for a splash placement and reports the result, or "TIME_OUT" on timeout.
 */
class SplashInterLoader(
  private val adManager: SplashBaseActivity,
  private val placement: String,
  private val resultCallback: (String) -> Unit,
  private val loader: SplashAdManager,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // Only the "SPLASH_INTER" placement reaches this call, because the equality test already
      // excludes "OW_SPLASH".
      if (placement != "OW_SPLASH" && placement == "SPLASH_INTER") {
        AppStateUtils.isFirstSession(adManager)
      }
      val adId = withTimeout(AD_LOAD_TIMEOUT_MS) { AdUnitSelector(loader, adManager, placement) }
      // The cast throws ClassCastException if the block yields a non-String, and only the timeout
      // is caught below.
      resultCallback(adId as String)
    } catch (e: TimeoutCancellationException) {
      resultCallback("TIME_OUT")
    }
  }
}
