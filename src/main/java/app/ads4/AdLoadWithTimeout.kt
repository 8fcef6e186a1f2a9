package app.ads4

import app.dialogs.ActionCallback
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs [AdUnitLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
class AdLoadWithTimeout(private val callback: ActionCallback, private val adHelper: AdManager, private val uiActivity: AppCompatActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        // Only o0_2 is caught; any other exception reaches the caller and callback is never
        // invoked.
        val result = withTimeout(AD_LOAD_TIMEOUT_MS) {
            AdUnitLoader(adHelper, uiActivity)
        }
        callback.invoke(result)
    } catch (e: TimeoutCancellationException) {
        callback.invoke("TIME_OUT")
    }
}
}
