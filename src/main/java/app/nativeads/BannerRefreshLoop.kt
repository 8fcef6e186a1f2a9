/*
 * Calls DocListingNativeAdManager.load with the placement and callback once every reloadIntervalMs
 * while the scope is active, and stamps loadTimestamp after each load. A tick loads only when the
 * weakly held activity is still alive and is a LifecycleOwner in the RESUMED state. Otherwise the
 * tick is skipped.
 */
package app.nativeads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Periodically reloads the ad while the activity is resumed.
 */
class BannerRefreshLoop(
  private val callback: (String) -> Unit,
  private val refresher: DocListingNativeAdManager,
  private val placement: String,
  private val activityRef: WeakReference<Activity>,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!scope.isActive) return
    
    // The first load waits a full interval. Cancellation during any delay throws out of the loop,
    // as well as the isActive check below.
    delay(timeMillis = refresher.reloadIntervalMs)
    
    while (true) {
      val currentTime = System.currentTimeMillis()
      val lastLoadTimestamp = refresher.loadTimestamp
      
      // Only refresh while the activity is resumed
      val activity = activityRef.get()
      // The weak reference returns null once the activity has been collected. The loop keeps
      // running and simply skips loading on those ticks.
      if (activity != null) {
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle
        val currentState = lifecycle?.currentState
        if (currentState != null && 
          currentState.isAtLeast(Lifecycle.State.RESUMED)) {
          refresher.load(activity, placement, callback)
          // The stamp is taken after load returns, so with a 30000 ms interval successive stamps
          // are at least 30000 ms apart.
          refresher.loadTimestamp = System.currentTimeMillis()
        }
      }
      
      // Check if scope is still active
      if (!scope.isActive) break
      
      // Wait for next interval
      delay(timeMillis = refresher.reloadIntervalMs)
    }
  }
}
