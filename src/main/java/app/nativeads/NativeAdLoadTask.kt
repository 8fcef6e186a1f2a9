/*
 * Starts a home native ad request for a weakly held activity. If the activity is gone,
 * "LOAD_FAILED" goes to the callback. If layoutRes or adSize is null, it returns without calling
 * back. Otherwise it logs a request event, marks the config ready, and runs HomeNativeAdRequestJob
 * on the main dispatcher. If that job throws, NotifyLoadFailedJob runs on the main dispatcher with
 * the same callback.
 */
package app.nativeads

import android.app.Activity
import android.util.Log
import app.util.AnalyticsLogger
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the home native ad on the main dispatcher; on failure runs the fallback with the callback.
 */
class NativeAdLoadTask(
  private val activityRef: WeakReference<Activity>,
  private val config: NativeAdManager,
  private val callback: (String) -> Unit,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(state: CoroutineScope) {
    val activity = activityRef.get()
    if (activity == null) {
      callback("LOAD_FAILED")
      return
    }
    
    // Both early returns here end the task without invoking the callback, so a caller waiting on
    // it gets no result.
    val layoutId = config.layoutRes?.toInt() ?: return
    val adSize = config.adSize ?: return
    
    AnalyticsLogger.logEvent("home_native_request", null)
    // The flag is set before the request runs and is left true on the failure path below.
    config.isReady = true
    
    try {
      // withContext suspends this task until the job finishes on the main thread, so an exception
      // from the job reaches the catch below.
      withContext(
        context = Dispatchers.Main,
        block = HomeNativeAdRequestJob(
        activity,
        layoutId,
        adSize,
        config,
        callback, null
      ) as suspend CoroutineScope.() -> Unit
      )
    } catch (e: Exception) {
      Log.e("AdLoad", "Failed to load ad", e)
      // The fallback also runs on the main dispatcher, so failure reporting reaches the callback
      // on the main thread, the same as a success.
      withContext(
        context = Dispatchers.Main,
        block = NotifyLoadFailedJob(callback, null) as suspend CoroutineScope.() -> Unit
      )
    }
  }
}
