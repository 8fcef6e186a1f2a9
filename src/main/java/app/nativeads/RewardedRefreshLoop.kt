/*
 * Calls NativeAdHolder.loadAd with the placement and callback once every reloadIntervalMillis
 * while the scope is active, and records loadStartTime after each call. Each tick checks that the
 * weakly held activity is alive, is a LifecycleOwner, and is in the RESUMED state. Otherwise the
 * tick is skipped and the loop waits again.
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
class RewardedRefreshLoop(
  private val callback: (String) -> Unit,
  private val refresher: NativeAdHolder,
  private val placement: String,
  private val activityRef: WeakReference<Activity>,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!scope.isActive) return
    
    // The first load waits one full interval, and cancellation during any delay ends the loop with
    // an exception.
    delay(timeMillis = refresher.reloadIntervalMillis)
    
    while (true) {
      val currentTime = System.currentTimeMillis()
      val lastLoadTimestamp = refresher.loadStartTime
      
      // Only refresh while the activity is resumed
      val activity = activityRef.get()
      if (activity != null) {
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle
        val currentState = lifecycle?.currentState
        // RESUMED is the highest lifecycle state, so isAtLeast here passes only while the activity
        // is in the foreground.
        if (currentState != null && 
          currentState.isAtLeast(Lifecycle.State.RESUMED)) {
          refresher.loadAd(activity, placement, callback)
          // Stamped after loadAd returns. With a 30000 ms interval, consecutive stamps are at
          // least 30000 ms apart.
          refresher.loadStartTime = System.currentTimeMillis()
        }
      }
      
      // Check if scope is still active
      if (!scope.isActive) break
      
      // Wait for next interval
      delay(timeMillis = refresher.reloadIntervalMillis)
    }
  }
}
