/*
 * Checks the files selected in SelectFileForActionActivity in two passes before moving on. The
 * size pass returns early and shows OptionsDialog when a limit is passed. The password pass
 * suspends on a dialog for each locked PDF until PasswordEntryHandler or DismissCallback resumes
 * it with a Boolean, and a false ends the loop. When every file passes, ViewSelectedFilesActivity
 * opens only if origin is "main", and the activity finishes either way.
 */
package app.ui.actions2

import android.content.Intent
import app.dialogs.FilePasswordDialogFragment
import app.dialogs.OptionsDialog
import app.util.PdfFileUtils
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity
import java.io.File
import model.FileItem
import kotlin.coroutines.suspendCoroutine

suspend fun selectedFilesValidator(activity: SelectFileForActionActivity) {
    var totalSize = 0L
    for (fileAction in activity.getUpdateViewModel().selectedFiles.value as List<FileItem>) {
        val file1 = File(fileAction.fileData!!.filePath)
        // Files missing on disk add nothing to the total. Worked example: four 450 MiB files give
        // totals of 450, 900, 1350 and 1800 MiB, so the dialog opens on the fourth file.
        if (file1.exists()) {
            val length = file1.length()
            totalSize += length
            // Single file above 500 MiB or selection above 1.5 GiB
            if (length > 524288000 || totalSize > 1.610612736E9) {
                val sizeDialog = OptionsDialog()
                sizeDialog.show(activity.supportFragmentManager, sizeDialog.tag)
                return
            }
        }
    }
    var allPassed = true
    for (fileAction in activity.getUpdateViewModel().selectedFiles.value as List<FileItem>) {
        val file = File(fileAction.fileData!!.filePath)
        // A prompt is needed only for an encrypted PDF with no stored password that the empty
        // password cannot open.
        if (PdfFileUtils.isPdfEncrypted(file) && fileAction.password == null &&
            !PdfFileUtils.checkPdfPassword(
                activity,
                fileAction.fileData!!.filePath,
                ""
            )
        ) {
            val result = suspendCoroutine<Boolean> { cont ->
                val passwordDialog = FilePasswordDialogFragment()
                passwordDialog.setup(
                    fileAction,
                    PasswordEntryHandler(fileAction, activity, cont),
                    DismissCallback(cont)
                )
                passwordDialog.show(
                    activity.supportFragmentManager,
                    passwordDialog.tag
                )
            }
            if (!result) {
                allPassed = false
                break
            }
        }
    }
    if (allPassed) {
        val openOption: String = "main"
        if (activity.origin == openOption) {
            activity.startActivity(
                Intent(
                    activity,
                    ViewSelectedFilesActivity::class.java
                )
            )
        }
        activity.finish()
    }
}
