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
 * Refresh loop for native ad that only refreshes while the activity is resumed.
 */
class NativeAdRefreshLoop(
  private val callback: (String) -> Unit,
  private val config: NativeAdManager,
  private val placement: String,
  private val activityRef: WeakReference<Activity>,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!scope.isActive) return
    
    // The loop starts by waiting, so there is no load at the moment it is entered.
    delay(timeMillis = config.reloadIntervalMs)
    
    while (true) {
      val currentTime = System.currentTimeMillis()
      val lastLoadTimestamp = config.loadStartTime
      
      // Only refresh while the activity is resumed
      val activity = activityRef.get()
      // If the activity has been garbage-collected, this round is skipped and the next interval is
      // still scheduled.
      if (activity != null) {
        // Activities that are not LifecycleOwners have no state, so they never pass the resumed
        // check.
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle
        val currentState = lifecycle?.currentState
        if (currentState != null && 
          currentState.isAtLeast(Lifecycle.State.RESUMED)) {
          config.loadAd(activity, placement, callback)
          // Updated only when a load was actually started in this round.
          config.loadStartTime = System.currentTimeMillis()
        }
      }
      
      // Check if scope is still active
      if (!scope.isActive) break
      
      // Wait for next interval
      delay(timeMillis = config.reloadIntervalMs)
    }
  }
}
