/*
 * Passes the file's path to resolver.encryptPdf and reports the outcome through the callback as a
 * success flag with a path. On success it also builds a MediaScanner for the returned file. For
 * the listing screen it then dismisses the dialog, whatever the outcome.
 */
package app.purchase.ui

import android.app.Activity
import android.app.Dialog
import app.ui.binding.OptionsBinding
import app.media.MediaScanner
import app.util.AdTaskRunner
import com.example.filereader.common.FileData
import java.io.File

class OpenFileTask(
    private val data: FileData?,
    private val callback: (Pair<Boolean, String>) -> Unit,
    private val context: Activity,
    private val source: String?,
    private val dialog: Dialog,
    private val resolver: OptionsBinding,
    private val format: String?,
    private val handler: AdTaskRunner,
) {
    suspend fun execute() {
        val filePath = data?.filePath
        val sourcePath = if (filePath != null) {
            // A null format is passed as an empty string.
            resolver.encryptPdf(filePath, format ?: "", ProgressPercentDispatcher(handler, 0))
        } else {
            null
        }

        // A null data, a null filePath and an empty returned path are all reported alike; for
        // example, data = null gives Pair(false, "").
        if (sourcePath.isNullOrEmpty()) {
            callback(Pair(false, ""))
        } else {
            callback(Pair(true, sourcePath))
            // Built only after the callback has run, and only for a non-empty path.
            MediaScanner(context, File(sourcePath))
        }

        // Only the listing screen closes its dialog here
        if (source == "listing") {
            dialog.dismiss()
        }
    }
}
