/*
 * Calls DocListingNativeAdHolder.load with the placement and tracker once every reloadIntervalMs
 * for as long as the scope is active. Each tick takes the activity from a weak reference and loads
 * only when that activity is a LifecycleOwner in the RESUMED state. Otherwise the tick is skipped
 * and the loop waits again.
 */
package app.nativeads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.actions2.NativeAdStateHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Periodically reloads the ad while the activity is resumed.
 */
class AppOpenRefreshLoop(
  private val refresher: DocListingNativeAdHolder,
  private val activityRef: WeakReference<Activity>,
  private val placement: String,
  private val tracker: NativeAdStateHandler,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!scope.isActive) return
    
    // The first load comes only after a full interval. With reloadIntervalMs of 30000, loads fall
    // at about 30s and 60s, and each later delay starts after load returns.
    delay(timeMillis = refresher.reloadIntervalMs)
    
    while (true) {
      val currentTime = System.currentTimeMillis()
      
      // Only refresh while the activity is resumed
      val activity = activityRef.get()
      if (activity != null) {
        // An activity that is not a LifecycleOwner yields a null state here, so it is never
        // refreshed.
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle
        val currentState = lifecycle?.currentState
        if (currentState != null && 
          currentState.isAtLeast(Lifecycle.State.RESUMED)) {
          refresher.load(activity, placement, tracker)
          System.currentTimeMillis()
        }
      }
      
      // Check if scope is still active
      if (!scope.isActive) break
      
      // Wait for next interval
      delay(timeMillis = refresher.reloadIntervalMs)
    }
  }
}
