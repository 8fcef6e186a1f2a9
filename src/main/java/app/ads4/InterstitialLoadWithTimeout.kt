/*
 * Runs InterstitialLoadTask under the AD_LOAD_TIMEOUT_MS limit and passes the outcome to the
 * ActivityCallback: the resolved ad unit id string on success, or the string "TIME_OUT" when the
 * limit passes first.
 */
package app.ads4

import android.app.Activity
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import iterables.ActivityCallback
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Task for loading interstitial ads with a timeout.
 */
class InterstitialLoadWithTimeout(
  private val callback: ActivityCallback,
  private val listener: AdManager,
  private val activity: Activity,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val adId = withTimeout(AD_LOAD_TIMEOUT_MS) {
        InterstitialLoadTask(
        listener = listener,
        activity = activity
      ).invoke()
      }
      callback.invoke(adId as String)
    } catch (e: TimeoutCancellationException) {
      // withTimeout cancels the suspended load and throws this exception, so a timeout ends in a
      // callback result rather than a thrown error.
      callback.invoke("TIME_OUT")
    }
  }
}
