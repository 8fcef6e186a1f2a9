/*
 * Turns a tap on one entry of a file's options menu into an action, chosen by the integer actionId
 * that is fixed at construction. Every branch reads the file from the FileDetailsDialog it holds.
 * Most branches log an analytics event, pass a command string such as "SPLIT" or "DELETE" to that
 * dialog's removeCallback, then dismiss the dialog, so the dialog's owner does the work. The
 * remaining branches act directly: they open the file through the dialog's view model, launch the
 * merge picker, show a FileInfoDialog, send the file to the system print service, or choose
 * between "LOCK" and "UNLOCK".
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity
import app.documents.ui.PdfPrintAdapter
import app.files.CompositeAction
import model.FileItem
import app.util.AnalyticsLogger
import app.util.PdfFileUtils
import app.util.ToastHelper
import java.io.File

/**
 * One instance serves one menu entry. onClick reads the fragment's fields at tap time, not at
 * construction, so it always uses the current fileData.
 */
class FileMenuClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 9 each have their own case, and any other value,
     * negative ones included, falls into the lock branch.
     */
    val actionId: Int
    val fragment: FileDetailsDialog

    constructor(fragment: FileDetailsDialog, actionId: Int) {
        this.fragment = fragment
        this.actionId = actionId
    }

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                AnalyticsLogger.logEvent("all_files_menu_favrt_press", null)
                // Nothing happens when fileData or fetchFilesViewModel is null, and this branch
                // never dismisses the dialog, unlike every other branch.
                run {
                    val data = fragment.fileData
                    if (data != null) {
                        if (fragment.fetchFilesViewModel != null) {
                            fragment.fetchFilesViewModel!!.openFile(
                                fragment.requireContext(), data,
                                CompositeAction(7, fragment)
                            )
                        }
                    }
                }
            }
            1 -> {
                AnalyticsLogger.logEvent("all_files_menu_merge_press", null)

                // The list holds zero or one item. It stays empty when fileData is null, and the
                // picker is still launched with that empty list.
                val fileItems = ArrayList<FileItem?>()
                val data = fragment.fileData
                if (data != null) {
                    fileItems.add(FileItem(data, null))
                }
                // Extras are looked up by string key, so the receiving activity must read exactly
                // "select_file_activity_for_action", "previous_act_key", "action_key" and
                // "SELECTED_FILE_LIST_KEY".
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        SelectFileForActionActivity::class.java
                    )
                        .putExtra("select_file_activity_for_action", "main")
                        .putExtra("previous_act_key", "main")
                        .putExtra("action_key", "MERGE")
                        .putExtra("SELECTED_FILE_LIST_KEY", fileItems)
                )

                // The dialog is closed only after startActivity, because requireContext is still
                // needed while the intent is built.
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            2 -> {
                AnalyticsLogger.logEvent("all_files_menu_split_press", null)
                // The dialog only forwards the command string; the dialog is dismissed right after
                // removeCallback returns, and branches 5 to 9 follow the same two steps.
                fragment.removeCallback.invoke("SPLIT")
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            3 -> {
                AnalyticsLogger.logEvent("all_files_menu_details_press", null)
                run {
                    // The new dialog is shown on the activity's fragment manager, not this
                    // fragment's child manager, so dismissing this dialog below does not remove
                    // it. When fileData is null it is shown with no data assigned.
                    val fileInfoDialog: FileInfoDialog =
                        FileInfoDialog()
                    val data = fragment.fileData
                    if (data != null) {
                        fileInfoDialog.fileData = data
                    }
                    fileInfoDialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        fileInfoDialog.tag
                    )
                }
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            4 -> {
                // Uses the nullable context, so a tap that arrives after the fragment is detached
                // does nothing and leaves the dialog open.
                val context = fragment.context
                if (context != null) {
                    if (!PdfFileUtils.isValidPdf(
                            context,
                            fragment.fileData?.filePath ?: ""
                        )
                    ) {
                        AnalyticsLogger.logEvent("all_files_menu_print_press", null)
                        val data = fragment.fileData
                        if (data != null) {
                            val filePath = data.filePath
                            if (filePath != null) {
                                val file = File(filePath)
                                val activity = fragment.requireActivity()
                                // A path that points to no file is only written to standard
                                // output; the dialog is still dismissed below.
                                if (!file.exists()) {
                                    println("File not found: ".plus(file.getPath()))
                                } else {
                                    // The job is named "Print Job" and ISO A4 is preset as the
                                    // media size; PdfPrintAdapter supplies the file's content to
                                    // the print service.
                                    val printManager =
                                        activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                                    val printJob = printManager.print(
                                        "Print Job",
                                        PdfPrintAdapter(
                                            activity,
                                            file
                                        ),
                                        PrintAttributes.Builder()
                                            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                                            .build()
                                    )

                                    if (printJob.isCompleted()) {
                                        println("Print job completed")
                                    } else if (printJob.isFailed()) {
                                        println("Print job failed")
                                    }
                                }
                            }
                        }

                        // This dismissal runs whether or not printing started, including when
                        // fileData or its path is null.
                        val dialog1 = fragment.dialog
                        if (dialog1 != null) {
                            dialog1.dismiss()
                        }
                    } else {
                        val dialog1 = fragment.context
                        if (dialog1 != null) {
                            ToastHelper.showToast(dialog1, "File is Corrupted", true)
                        }
                    }
                }
            }
            5 -> {
                AnalyticsLogger.logEvent("all_files_menu_delete_press", null)
                fragment.removeCallback.invoke("DELETE")
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            6 -> {
                AnalyticsLogger.logEvent("all_files_menu_rename_press", null)
                fragment.removeCallback.invoke("RENAME")
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            7 -> {
                AnalyticsLogger.logEvent("all_files_menu_share_press", null)
                fragment.removeCallback.invoke("SHARE")
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            8 -> {
                AnalyticsLogger.logEvent("all_files_menu_drive_press", null)
                fragment.removeCallback.invoke("UPLOAD_TO_DRIVE")
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            9 -> {
                AnalyticsLogger.logEvent("all_files_menu_shortcut_press", null)
                fragment.removeCallback.invoke("SHORTCUT")
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            else -> {
                // Reached for any actionId outside 0 to 9.
                AnalyticsLogger.logEvent("all_files_menu_lock_press", null)
                // When there is no path, or the file is not an encrypted PDF, control skips to the
                // final "LOCK" below.
                val filePath = fragment.fileData?.filePath
                if (filePath != null && PdfFileUtils.isPdfEncrypted(File(filePath))) {
                    // For an encrypted PDF, "LOCK" is still sent when checkPdfPassword accepts an
                    // empty string as the password; otherwise "UNLOCK" is sent. Each path
                    // dismisses and returns, so exactly one command goes out per tap.
                    if (PdfFileUtils.checkPdfPassword(
                            fragment.requireContext(),
                            fragment.fileData?.filePath!!, ""
                        )
                    ) {
                        fragment.removeCallback.invoke("LOCK")
                        val dialog1 = fragment.dialog
                        if (dialog1 != null) {
                            dialog1.dismiss()
                        }
                        return
                    }
                    fragment.removeCallback.invoke("UNLOCK")
                    val dialog1 = fragment.dialog
                    if (dialog1 != null) {
                        dialog1.dismiss()
                    }
                    return
                }
                fragment.removeCallback.invoke("LOCK")
                val dialog1 = fragment.dialog
                if (dialog1 != null) {
                    dialog1.dismiss()
                }
            }
        }
    }
}
