/*
 * Runs the store's updateObserverService with the given context, scan flag, path and permission
 * launcher, and reports the result to a flow collector as one Outcome. The returned store becomes
 * a SuccessOutcome; any other exception becomes a FailureOutcome.
 */
package app.fileload

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import app.result.FailureOutcome
import app.result.Outcome
import app.result.SuccessOutcome
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class FileLoader(
    private val loader: StoreHolder,
    private val context: Context,
    private val autoScan: Boolean,
    private val path: String,
    private val permissions: ActivityResultLauncher<Array<String>>
) {

    suspend fun load(pending: FlowCollector<Outcome>) {
        val store = try {
            loader.store.updateObserverService(context, autoScan, path, permissions)
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of emitted, so a cancelled coroutine stops rather
            // than reporting a failure.
            throw e
        } catch (e: Exception) {
            pending.emit(FailureOutcome(null, e))
            return
        }
        pending.emit(SuccessOutcome(store, null))
    }
}
