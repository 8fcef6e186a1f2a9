/*
 * Reacts to a changed file by refreshing the view model's selected FileData and, while the file
 * observer service runs, posting a high-priority notification whose tap opens SplashActivity with
 * ACTION_VIEW on the file's media uri. notifyNewFile sets the loading flag first, then repeats the
 * same dot-prefix check before notifying. Names starting with "." never set loading or notify.
 * Only paths ending in one of the listed extensions notify. A null FileData sets loading but posts
 * nothing.
 */
package app.filemonitor

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import app.util.PdfFileUtils
import app.util.isFileObserverServiceRunning
import com.example.alldocumentreader.ui.actiivites.SplashActivity
import com.example.filereader.common.FileData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewFileNotifier(private val uri: Uri?, private val owner: FilesChangeObserver) {

    /**
     * The fetch, when there is a uri, runs on the IO dispatcher, and its FileData is set on the
     * view model here, before the reads below; the repository's postValue would arrive later.
     * A null uri skips it and the current values are used.
     */
    suspend fun notifyNewFile() {

        if (uri != null) {
            owner.viewModel.selectedFiles.value = withContext(Dispatchers.IO) {
                (FetchFileCoroutine(null, uri, owner) as suspend CoroutineScope.() -> Any?)(this)
            } as FileData?
        }

        val viewModel = owner.viewModel
        val context = owner.context

        // A null FileData or null name counts as not hidden, so loading is still set; only a name
        // such as ".nomedia" skips it.
        val data1 = viewModel.selectedFiles.value as FileData?
        if (data1 == null || data1.fileName == null || !data1.fileName!!.startsWith(".")) {

            Log.d("change_detect", "onChange: post")
            viewModel.loading.value = true
        }

        // Without the running service only the loading flag can change here.
        if (context.isFileObserverServiceRunning()) {

            val data2 = viewModel.selectedFiles.value as FileData?
            if (data2 == null || data2.fileName == null || !data2.fileName!!.startsWith(".")) {
                // endsWith is case-sensitive here, so "report.pdf" matches but "report.PDF" does
                // not.
                val data = viewModel.selectedFiles.value as FileData?
                if (data != null && (data.filePath?.endsWith(".pdf") == true
                            || data.filePath?.endsWith(".docx") == true
                            || data.filePath?.endsWith(".txt") == true
                            || data.filePath?.endsWith(".xlsx") == true
                            || data.filePath?.endsWith(".pptx") == true
                            || data.filePath?.endsWith(".txtx") == true)
                ) {
                    val filePath = data.filePath!!
                    val intent = Intent(context, SplashActivity::class.java)
                    // NEW_TASK with CLEAR_TASK replaces any existing task of the app, so
                    // SplashActivity opens as its root.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.action = Intent.ACTION_VIEW
                    intent.data = PdfFileUtils.findMediaFileUri(context, filePath)
                    Log.d("de_file_uriiii", "showNewFileNotification: " + PdfFileUtils.findMediaFileUri(context, filePath))
                    // FLAG_IMMUTABLE keeps the intent from being changed by whoever fires it;
                    // FLAG_UPDATE_CURRENT refreshes a matching PendingIntent instead of keeping
                    // stale extras.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // small icon is the app's launcher resource id
                    val notification = NotificationCompat.Builder(context, "FileMonitoringChannel")
                        .setSmallIcon(2131755008)
                        .setContentTitle("New File Found")
                        .setContentText(File(filePath).name)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build()
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The fixed id 1001 makes each new file's notification replace the previous
                    // one rather than stack.
                    notificationManager.notify(1001, notification)
                }
            }
        }
    }
}
