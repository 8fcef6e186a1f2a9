package app.ads4

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity

/**
 * Runs [SelectedFilesAdLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
class SelectedFilesAdLoadWithTimeout(private val callback: (String) -> Unit, private val callback2: AdState, private val activity: ViewSelectedFilesActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        // Only o0_2 is caught here; any other exception propagates and callback.h is never
        // reached.
        val result = withTimeout(AD_LOAD_TIMEOUT_MS) {
            SelectedFilesAdLoader(callback2, activity)
        }
        callback(result)
    } catch (e: TimeoutCancellationException) {
        callback("TIME_OUT")
    }
}
}
