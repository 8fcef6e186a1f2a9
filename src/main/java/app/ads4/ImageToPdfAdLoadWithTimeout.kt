package app.ads4

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity

/**
 * Runs [ImageToPdfAdLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
class ImageToPdfAdLoadWithTimeout(private val callback: (String) -> Unit, private val callback2: AdState, private val activity: ImageToPDFActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        // Only o0_2 is caught; other exceptions propagate and callback.h is not called for them.
        val result = withTimeout(AD_LOAD_TIMEOUT_MS) {
            ImageToPdfAdLoader(callback2, activity)
        }
        callback(result)
    } catch (e: TimeoutCancellationException) {
        callback("TIME_OUT")
    }
}
}
