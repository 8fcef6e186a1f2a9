package app.ads4

import android.app.Activity
import V8.w_2
import iterables.ActivityCallback
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Task for loading interstitial ads with a timeout.
 */
class InterstitialLoadWithTimeout(
  private val callback: ActivityCallback,
  private val listener: AdManager,
  private val activity: Activity
) {
  public suspend fun invoke() {
    try {
      val adId = w_2.z(
        InterstitialLoadTask(
        listener = listener,
        activity = activity
      )
      )
      // The cast throws ClassCastException for a non-String result. Only
      // TimeoutCancellationException is caught here.
      callback.apply(adId as String)
    } catch (e: TimeoutCancellationException) {
      // A timeout reaches the callback as the "TIME_OUT" string, not as an exception.
      callback.apply("TIME_OUT")
    }
  }
}
