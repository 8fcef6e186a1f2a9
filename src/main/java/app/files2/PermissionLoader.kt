/*
 * Lets a view model run the store update as a suspend function of a CoroutineScope. Invoking it
 * builds a FileLoader over the view model's repository and passes each emitted Outcome to a
 * PermissionResultCollector.
 */
package app.files2

import android.content.Context
import app.fileload.FileLoader
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import app.result.Outcome
import kotlinx.coroutines.flow.flow

class PermissionLoader(
    private val owner: PermissionViewModel,
    private val context: Context,
    private val autoScan: Boolean,
    private val path: String,
    private val permissions: ActivityResultLauncher<Array<String>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val loader = FileLoader(owner.repository, context, autoScan, path, permissions)
        // The flow is cold, so the loader only runs once collect starts.
        flow<Outcome> { loader.load(this) }.collect(PermissionResultCollector(owner))
    }
}
