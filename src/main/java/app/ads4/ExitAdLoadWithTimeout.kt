package app.ads4

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.reader2.BaseActivity

/**
 * Runs [ExitAdLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
class ExitAdLoadWithTimeout(private val callback: (String) -> Unit, private val adHelper: AdManager, private val uiActivity: BaseActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        // Only o0_2 becomes "TIME_OUT"; other exceptions propagate and callback is not called.
        val result = withTimeout(AD_LOAD_TIMEOUT_MS) {
            ExitAdLoader(adHelper, uiActivity)
        }
        callback(result)
    } catch (e: TimeoutCancellationException) {
        callback("TIME_OUT")
    }
}
}
