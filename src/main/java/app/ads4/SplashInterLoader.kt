package app.ads4

import V8.w_2
import app.splash.AdLoadResultHandler
import app.splash.SplashBaseActivity
import app.util.AppStateUtils
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Loads the ad for a splash placement and reports the result, or "TIME_OUT" on timeout.
 */
class SplashInterLoader(
  private val adManager: SplashBaseActivity,
  private val placement: String,
  private val resultCallback: AdLoadResultHandler,
  private val loader: FileItemHolder
) {
  /**
   * Callers must treat "TIME_OUT" as a marker rather than an ad unit id, because a timeout is
   * reported through the same callback as a result.
   */
  public suspend fun invoke() {
    try {
      if (placement != "OW_SPLASH" && placement == "SPLASH_INTER") {
        AppStateUtils.isFirstSession(adManager)
      }
      val adId = w_2.z(AdUnitSelector(loader, adManager, placement))
      // The result is cast to String; a non-String result throws ClassCastException, which the
      // catch below does not handle.
      resultCallback.onResult(adId as String)
    } catch (e: TimeoutCancellationException) {
      resultCallback.onResult("TIME_OUT")
    }
  }
}
