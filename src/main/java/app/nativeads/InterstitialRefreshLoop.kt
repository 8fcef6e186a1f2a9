/*
 * Calls NativeAdHolder.loadAd with the placement and callback once every reloadIntervalMillis
 * while the scope is active, and records loadStartTime after each call. A tick loads only when the
 * weakly held activity still exists and is a LifecycleOwner in the RESUMED state. Otherwise the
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
class InterstitialRefreshLoop(
  private val callback: (String) -> Unit,
  private val refresher: NativeAdHolder,
  private val placement: String,
  private val activityRef: WeakReference<Activity>,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!scope.isActive) return
    
    // No load happens at start. The first one comes after one full reloadIntervalMillis, and
    // cancellation during a delay ends the loop.
    delay(timeMillis = refresher.reloadIntervalMillis)
    
    while (true) {
      val currentTime = System.currentTimeMillis()
      val lastLoadTimestamp = refresher.loadStartTime
      
      // Only refresh while the activity is resumed
      val activity = activityRef.get()
      if (activity != null) {
        // A non-LifecycleOwner activity gives a null lifecycle and state, so refreshing never
        // happens for it.
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle
        val currentState = lifecycle?.currentState
        if (currentState != null && 
          currentState.isAtLeast(Lifecycle.State.RESUMED)) {
          refresher.loadAd(activity, placement, callback)
          // Set after loadAd returns. With a 30000 ms interval, the next stamp comes at least
          // 30000 ms later.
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
