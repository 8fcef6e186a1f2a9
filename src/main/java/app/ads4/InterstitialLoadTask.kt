package app.ads4

import android.app.Activity
import app.remoteconfig.RemoteConfigHolder
import app.util.BackgroundTask
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves the ad unit id and starts the load on the UI thread, suspending until it reports back.
 */
class InterstitialLoadTask(
  private val listener: AdManager,
  private val activity: Activity
) {
  /**
   * Suspends until BackgroundTask resumes cont. The load is posted to the UI thread, so this
   * function can be called from any dispatcher.
   */
  public suspend fun invoke(): String = suspendCancellableCoroutine { cont ->
    activity.runOnUiThread(
      BackgroundTask(
      activity,
      RemoteConfigHolder.adSlot15?.id ?: "ca-app-pub-0000000000000000/0000000000",
      listener,
      cont,
      20
    )
    )
  }
}
