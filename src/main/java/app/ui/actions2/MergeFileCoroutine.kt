/*
 * Acts on the activity's incoming file request, chosen by the fileAction intent extra, when
 * incomingIntentData has a first value. READ opens one file through OpenFileCoroutine, MERGE
 * passes the serialized file list to MergeSelectionCoroutine, and SPLIT calls checkFileAndNotify.
 * Without that value, image URIs with the action "COVERT" go to PendingFilesCoroutine. Coroutine
 * work runs on the main dispatcher, and an absent or unlisted action does nothing.
 */
package app.ui.actions2

import android.util.Log
import com.example.alldocumentreader.ui.actiivites.MainActivity
import com.example.filereader.common.FileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mergeFileCoroutine(activity: MainActivity) {
    Log.d("de_debug_merge", "mergeFile: -- " + activity.incomingIntentData?.first)

    if (activity.incomingIntentData?.first != null) {
        val action = activity.intent.getStringExtra("fileAction")

        when (action) {
            "READ" -> {
                val fileData = activity.incomingIntentData?.first as? FileData
                val actionArg = activity.intent.getStringExtra("fileAction")

                // A first value that is not a FileData becomes null and is skipped, and so is any
                // path containing "Unknown", matched case-sensitively.
                if (fileData != null && actionArg != null && !fileData.filePath.contains("Unknown", ignoreCase = false)) {
                    val isPdf = fileData.filePath.endsWith(".pdf")
                    // Both checks are case-sensitive. For example, scan.PDF gives isPdf false and
                    // photo.PNG gives isImage false.
                    val isImage = listOf(".jpg", ".jpeg", ".png", ".mp4").any { fileData.filePath.endsWith(it) }

                    withContext(Dispatchers.Main) {
                        (OpenFileCoroutine(isPdf, activity, isImage, fileData, actionArg, null) as suspend CoroutineScope.() -> Unit)(this)
                    }
                }
            }
            "MERGE" -> {
                // A missing extra, or one that is not an ArrayList, gives a null list, which is
                // still passed on.
                @Suppress("UNCHECKED_CAST")
                val list = activity.intent.getSerializableExtra("SELECTED_FILE_LIST_KEY") as? ArrayList<FileData?>

                withContext(Dispatchers.Main) {
                    (MergeSelectionCoroutine(activity, list, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            "SPLIT" -> {
                activity.checkFileAndNotify()
            }
        }
    } else if (activity.imageUris != null && activity.intent.getStringExtra("fileAction") == "COVERT") {
        withContext(Dispatchers.Main) {
            (PendingFilesCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
