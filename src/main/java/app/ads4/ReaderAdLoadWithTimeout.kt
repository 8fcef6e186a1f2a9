package app.ads4

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.appcompat.app.AppCompatActivity

/**
 * Runs [ReaderAdLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
class ReaderAdLoadWithTimeout(private val callback: (String) -> Unit, private val adHelper: AdManager, private val uiActivity: AppCompatActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        // Only o0_2 maps to "TIME_OUT"; other exceptions propagate without calling callback.
        val result = withTimeout(AD_LOAD_TIMEOUT_MS) {
            ReaderAdLoader(adHelper, uiActivity)
        }
        callback(result)
    } catch (e: TimeoutCancellationException) {
        callback("TIME_OUT")
    }
}
}
