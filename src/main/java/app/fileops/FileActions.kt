/*
 * Groups file and app-level actions as @JvmStatic companion functions: delete, drop from recents,
 * rename, rate, feedback and share to Drive. Deletion and renaming keep stored lists aligned
 * through AdTaskRunner, and deleteFile also edits the "Favorite files" JSON in shared preferences
 * directly. Results reach callers only through callbacks: action() after a delete or removal, and
 * callback(updatedItem) after a successful rename. rateApp and sendFeedback set BACK_KEY in
 * "_RATE_US_PREF_FILE" before handing off to another app.
 */
package app.fileops

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel

import app.links.StoreLinks
import app.util.AdTaskRunner
import app.util.ToastHelper

import com.example.alldocumentreader.R
import com.example.filereader.common.FileData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * A ViewModel (BaseActivity/BaseFragment hold one as stateViewModel) whose actions are static.
 * Every action here takes a Context per call, so nothing holds a reference to an Activity between
 * calls.
 */
class FileActions : ViewModel() {
    companion object {

    @JvmStatic
    fun deleteFile(context: Context, item: FileData, action: () -> Unit) {
        val file: File = File(item.filePath)
        // The method stops only when delete fails and the file still exists. A file that was
        // already missing falls through and is still removed from the stored lists.
        if (!file.delete() && file.exists()) {
            Toast.makeText(context, "Unable to delete file", Toast.LENGTH_SHORT).show()
            return
        }
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("shared preferences", 0)
        val favoriteList = ArrayList<FileData>()
        var recentList = ArrayList<FileData>()
        val filteredRecentList = ArrayList<FileData>()
        val filteredFavoritesList = ArrayList<FileData>()
        val sharedPrefEditor: SharedPreferences.Editor = sharedPref.edit()

        favoriteList.apply {
            clear()
            // The TypeToken keeps the generic element type so that Gson can build FileData entries
            // from the stored JSON.
            val type: Type = object : TypeToken<MutableList<FileData?>?>() {}.type
            val gson = Gson()
            val jsonF: String? = sharedPref.getString("Favorite files", null)
            // A null or empty stored string leaves recentList empty, so indexOfFirst returns -1
            // and nothing is written back.
            if (jsonF!= null && jsonF.isNotEmpty()) {
                recentList = gson.fromJson(jsonF, type)
            }

            val index = recentList.indexOfFirst { it.filePath == item.filePath }
            // The JSON is rewritten only when an entry with the same path was found, and apply()
            // saves it asynchronously.
            if (index != -1) {
                recentList.removeAt(index)

                val gson = Gson()
                val json = gson.toJson(recentList)
                sharedPrefEditor.putString("Favorite files", json)
                sharedPrefEditor.apply()
            }
        }
        // The toast and action run only once the file is gone from disk.
        AdTaskRunner(context).removeRecent(item)
        Toast.makeText(context, context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show()
        action()
    }

    /**
     * Leaves the file on disk and only drops it from recents, while showing the same "file
     * deleted" toast as deleteFile.
     */
    @JvmStatic
    fun removeFileEntry(context: Context, item: FileData, action: () -> Unit) {
        val file: File = File(item.filePath)
        AdTaskRunner(context).removeRecent(item)
        Toast.makeText(context, context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show()
        action()
    }

    // FileSearchActivity's names: modifyFile = removeFileEntry, performAction = renameFile.
    @JvmStatic
    fun modifyFile(context: Context, item: FileData, action: () -> Unit) = removeFileEntry(context, item, action)

    /**
     * Adapts a Java-style Function1 to renameFile's callback and discards the callback's return
     * value.
     */
    @JvmStatic
    fun performAction(context: Context, item: FileData, newName: String, callback: Function1<Any?, Any?>) =
        renameFile(context, item, newName) { callback.invoke(it) }

    @JvmStatic
    fun rateApp(context: Context) {
        // BACK_KEY is written before the store page opens, whichever launch succeeds.
        try {
            val editor = context.getSharedPreferences("_RATE_US_PREF_FILE", Context.MODE_PRIVATE).edit()
            editor.putBoolean("BACK_KEY", true).apply()
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=pdf.reader.pdfviewer.pdfeditor.documentreader")
                ),
                null
            )
        } catch (e: ActivityNotFoundException) {
            // When no activity handles the first link, the StoreLinks.fallbackUri is tried. An
            // exception from this second launch is not caught by the following catch clause.
            val editor = context.getSharedPreferences("_RATE_US_PREF_FILE", Context.MODE_PRIVATE).edit()
            editor.putBoolean("BACK_KEY", true).apply()
            context.startActivity(Intent(Intent.ACTION_VIEW, StoreLinks.fallbackUri), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun sendFeedback(context: Context) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "PDF Reader: FeedBack")
        // The intent first targets the Gmail package; if that package cannot resolve it, the
        // package is cleared so that any text/plain ACTION_SEND handler can be picked in the
        // chooser.
        emailIntent.setPackage("com.google.android.gm")
        try {
            val emailReceiver = emailIntent.resolveActivity(context.packageManager)
            if (emailReceiver != null) {
                val editor = context.getSharedPreferences("_RATE_US_PREF_FILE", Context.MODE_PRIVATE).edit()
                editor.putBoolean("BACK_KEY", true).apply()
                context.startActivity(Intent.createChooser(emailIntent, "Send Email"), null)
            } else {
                val editor = context.getSharedPreferences("_RATE_US_PREF_FILE", Context.MODE_PRIVATE).edit()
                editor.putBoolean("BACK_KEY", true).apply()
                emailIntent.setPackage(null)
                context.startActivity(Intent.createChooser(emailIntent, "Send Email"), null)
            }
        } catch (e: ActivityNotFoundException) {
            // Reached only if starting the chooser itself throws ActivityNotFoundException.
            Toast.makeText(context, "Gmail app not found", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun renameFile(context: Context, item: FileData, newName: String, callback: (FileData) -> Unit) {
        // newName excludes the extension, and an empty name returns silently with no toast or
        // callback.
        if (newName.isEmpty()) return

        // On API 29 and below the file is renamed on disk and its MediaStore row is then updated.
        // Above 29, only DISPLAY_NAME is changed through MediaStore.
        if (Build.VERSION.SDK_INT <= 29) {
            try {
                val file = File(item.filePath)
                // The old extension is kept in the same directory, so "report.pdf" renamed to "q3"
                // becomes "q3.pdf".
                val newFile = File(file.parent, "$newName.${file.extension}")
                if (!file.renameTo(newFile)) {
                    Toast.makeText(context, context.getString(R.string.error_rename_file), Toast.LENGTH_SHORT).show()
                    return
                }
                val contentResolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, newFile.name)
                    put(MediaStore.MediaColumns.DATA, newFile.absolutePath)
                }
                val uri = MediaStore.Files.getContentUri("external")
                val selection = "${MediaStore.MediaColumns.DATA} = ?"
                // The row is matched by the old absolute path, because the file already carries
                // the new path at this point.
                val selectionArgs = arrayOf(file.absolutePath)
                contentResolver.update(uri, contentValues, selection, selectionArgs)
                // The file is already renamed on disk, so the toast, lists and callback run whether
                // or not a row matched.
                run {
                    Toast.makeText(context, context.getString(R.string.file_name_changed), Toast.LENGTH_SHORT).show()
                    // The favourite and recent flags are looked up by the old path, because the
                    // stored entries are still keyed by it.
                    val updatedItem = item.copy(
                        filePath = newFile.absolutePath,
                        fileName = newFile.name,
                        isBookmark = AdTaskRunner(context).hasFavorite(item.filePath),
                        isRecentlyOpened = AdTaskRunner(context).hasRecent(item.filePath)
                    )
                    if (AdTaskRunner(context).hasFavorite(item.filePath)) {
                        AdTaskRunner(context).replaceFavorite(item, updatedItem)
                    }
                    if (AdTaskRunner(context).hasRecent(item.filePath)) {
                        AdTaskRunner(context).replaceRecent(item, updatedItem)
                    }
                    callback(updatedItem)
                    // run is inline, so this return leaves renameFile and the API 30 and above
                    // branch below never runs on older versions.
                    return
                }
            } catch (e: Exception) {
                // Any exception in this branch, including one thrown from the callback, ends with
                // the error toast.
                Toast.makeText(context, context.getString(R.string.error_rename_file), Toast.LENGTH_SHORT).show()
                return
            }
        }
        var originalUri: Uri? = null
        val contentResolver: ContentResolver = context.contentResolver
        val projection = arrayOf(MediaStore.Files.FileColumns._ID)
        val selection = MediaStore.Files.FileColumns.DATA + " = ?"
        val selectionArgs = arrayOf(File(item.filePath).getAbsolutePath())
        val sortOrder = null

        val uri = MediaStore.Files.getContentUri("external")

        val cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
        cursor?.use {
            // Only the first row with a matching path is used. Without a row, originalUri stays
            // null and the method ends with no toast and no callback.
            if (it.moveToFirst()) {
                val id = it.getLong(it.getColumnIndex(MediaStore.Files.FileColumns._ID))
                originalUri = Uri.withAppendedPath(uri, id.toString())
            }
        }
        if (originalUri != null) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, newName)
            }
            try {
                context.contentResolver.update(
                    originalUri!!,
                    values,
                    null,
                    null
                )
                Toast.makeText(context, context.getString(R.string.file_name_changed), Toast.LENGTH_SHORT).show()
                // The extension is taken from the last dot, so "/docs/report.pdf" with "q3" gives
                // "/docs/q3.pdf". A path with no dot gives an empty extension and a name ending in
                // "q3.".
                val extension = item.filePath.substringAfterLast(".", "")
                val updatedItem = item.copy(
                    filePath = "${item.filePath.substringBeforeLast("/")}/$newName.$extension",
                    fileName = "$newName.$extension",
                    isBookmark = AdTaskRunner(context).hasFavorite(item.filePath),
                    isRecentlyOpened = AdTaskRunner(context).hasRecent(item.filePath)
                )
                if (AdTaskRunner(context).hasFavorite(item.filePath)) {
                    AdTaskRunner(context).replaceFavorite(item, updatedItem)
                }
                if (AdTaskRunner(context).hasRecent(item.filePath)) {
                    AdTaskRunner(context).replaceRecent(item, updatedItem)
                }
                callback(updatedItem)
            } catch (e: RecoverableSecurityException) {
                Toast.makeText(context, context.getString(R.string.error_rename_file), Toast.LENGTH_SHORT).show()
            } catch (e: IllegalArgumentException) {
                Toast.makeText(context, context.getString(R.string.not_supported_rename), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JvmStatic
    fun shareWithDrive(activity: Activity, file: File) {
        try {
            // The authority string must match a FileProvider declared in the manifest, and
            // getUriForFile throws IllegalArgumentException for files outside its configured
            // paths; that exception is caught by the outer catch.
            val fileUri = FileProvider.getUriForFile(
                activity,
                "pdf.reader.pdfviewer.pdfeditor.documentreader.provider",
                file
            )
            Log.d("de_file", "uploadToGoogleDrive: $fileUri")
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "${file.name}")
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "I'm sharing a file with you."
            )
            // Restricting the package limits the chooser to the Google Drive app, so a device
            // without it reaches the inner catch and its toast.
            shareIntent.setPackage("com.google.android.apps.docs")

            try {
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Choose one"
                    )
                )

            } catch (e: Exception) {
                ToastHelper.showToast(
                    activity,
                    "Google Drive app not found",
                    true
                )
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
}
