/*
 * Dispatches list events for a PDF listing screen through one function object whose behaviour is
 * fixed by caseId at construction, casting the untyped argument to the payload that case expects.
 * It shares mutable state with DocumentListingFragment2: cases 0, 6 and 7 record pendingFile and
 * pendingPosition, and case 2 later applies a bookmark result to that file. Case 8 stores the full
 * list in pendingFiles, which case 4 filters, and cases 2, 4 and 8 read or replace fileList before
 * calling the adapter's submitList. Order therefore matters: case 2 does nothing until a file has
 * been recorded, and case 4 does nothing until case 8 has delivered a list.
 */
package app.filelist

import app.dialogs.FileDetailsDialog
import app.util.AnalyticsLogger
import app.util.AppGlobals
import app.util.ToastHelper
import app.util.hide
import app.util.show
import app.ui2.RecyclerErrorBinding

import android.content.Intent
import android.util.Log

import com.example.alldocumentreader.R
import com.example.alldocumentreader.ui.actiivites.SuccessActivity
import com.example.filereader.common.FileData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList

/**
 * Each instance serves exactly one case, so the dialog opened in case 6 gets its own instance
 * built with case 0.
 */
internal class PdfListCallback(
    private val fragment: DocumentListingFragment2,
    private val caseId: Int
) : (Any?) -> Unit {
    /**
     * A payload of the wrong shape fails at its cast, and cases 1, 2, 3 and the default case
     * dereference their flag with !!, so a null flag throws there.
     */
    override fun invoke(adResult: Any?) {
        when (caseId) {
            0 -> {
                // Case 0 only records the chosen file and its position for a later case 2 call.
                val file = (adResult as Pair<FileData, Int>).first

                fragment.pendingPosition = (adResult as Pair<FileData, Int>).second

                fragment.pendingFile = file
            }
            1 -> {
                val result = adResult as Pair<Boolean?, String?>
                val isSuccess = result.first
                // A false flag ends the case silently, with no toast and no navigation.
                if (isSuccess!!) {
                    ToastHelper.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.pdf_converted_to_pptx),
                        false
                    )
                    // The converted file's path reaches SuccessActivity as the FILE_PATH extra and
                    // may be null if the pair's second value was null.
                    fragment.startActivity(
                        Intent(
                            fragment.context,
                            SuccessActivity::class.java
                        )
                            .putExtra(
                                "FILE_PATH",
                                result.second
                            )
                    )
                }
            }
            2 -> {
                val shouldBookmark = adResult as Boolean?

                val pendingX = fragment.pendingFile
                // With no pending file, newObj stays null and neither the view model nor the
                // adapter is touched.
                val newObj = pendingX?.copy(isBookmark = shouldBookmark!!)
                // The bookmark change is stored through the view model on the original object,
                // while newObj is what the list shows.
                pendingX?.let { rp ->
                    fragment.dataViewModel?.setBookmarked(
                        rp,
                        shouldBookmark!!
                    )
                }

                if (newObj != null) {
                    // Copies the adapter's current list; the copy is not used
                    fragment.adapter?.currentList?.let { it1 -> it1.toMutableList() }
                    if (!fragment.fileList.isNullOrEmpty()) {
                        // A size mismatch means fileList holds a subset, such as search results.
                        // For example, 3 results against 20 PDFs patches the subset in place,
                        // while 20 against 20 resubmits the view model's list.
                        if (fragment.fileList?.size != fragment.dataViewModel?.pdfFiles?.value
                                ?.size
                        ) {
                            var filePosition =
                                fragment.fileList?.indexOfFirst { (it as FileData).filePath == newObj.filePath }
                            // indexOfFirst gives -1 when no entry has the same path, and then
                            // fileList is resubmitted unchanged.
                            if (filePosition != null && filePosition != -1) {
                                // Copying into a fresh ArrayList hands submitList a new list
                                // instance instead of the one it already holds.
                                fragment.fileList =
                                    fragment.fileList?.let { ArrayList<Any?>(it) }
                                        ?.apply {
                                            this[filePosition!!] = newObj
                                        }
                            }
                            Log.d("check_submit_list", "pdf fragment: 1")
                            fragment.adapter?.submitList(
                                fragment.fileList
                            )
                        } else {
                            Log.d("check_submit_list", "pdf fragment: 2")
                            fragment.adapter?.submitList(
                                fragment.dataViewModel?.pdfFiles?.value as MutableList<Any?>?
                            )
                        }
                    } else {
                        // An empty or null fileList falls back to the view model's full list.
                        Log.d("check_submit_list", "pdf fragment: 3")
                        fragment.adapter?.submitList(
                            fragment.dataViewModel?.pdfFiles?.value as MutableList<Any?>?
                        )
                    }
                }
            }
            3 -> {
                val result = adResult as Pair<Boolean?, String?>
                val isSuccess = result.first
                if (isSuccess!!) {
                    ToastHelper.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.pdf_converted_to_excel),
                        false
                    )
                    fragment.startActivity(
                        Intent(
                            fragment.context,
                            SuccessActivity::class.java
                        )
                            .putExtra(
                                "FILE_PATH",
                                result.second
                            )
                    )
                }
            }
            4 -> {
                // Case 4 takes a search query and filters pendingFiles by file name.
                val str = adResult as String?
                val pendingFiles = fragment.pendingFiles
                if (pendingFiles != null) {
                    val newList: List<FileData> =
                        (pendingFiles as List<FileData>).filter {
                            // The name is lowercased but the match is case-sensitive, so "rep"
                            // matches "Report.pdf" while "Rep" does not.
                            it.fileName.lowercase().contains(
                                str!!,
                                false
                            )
                        }

                    fragment.fileList = ArrayList(newList)
                    // When no name matches, the header is shown and the list hidden, and the
                    // adapter keeps its previous items.
                    if (newList.size == 0) {
                        (fragment.requireBinding() as RecyclerErrorBinding).header.show()
                        (fragment.requireBinding() as RecyclerErrorBinding).list.hide()
                    } else {
                        (fragment.requireBinding() as RecyclerErrorBinding).header.hide()
                        (fragment.requireBinding() as RecyclerErrorBinding).list.show()
                        fragment.adapter?.submitList(fragment.fileList)
                    }
                }
            }
            5 -> {
                val tempList = adResult as List<Any>?
                Log.d("check_submit_list", "pdf fragment: ${tempList?.size}")

                // toList gives the adapter its own copy of the payload, and a null payload clears
                // the adapter.
                fragment.adapter?.submitList(
                    if (tempList == null) null else tempList.toList()
                )
            }
            // Case 6 handles the file menu press by recording the pending state and then opening
            // the details dialog.
            6 -> {
                val file = (adResult as Pair<FileData, Int>).first
                AnalyticsLogger.logEvent("all_files_listing_file_menu_press", null)
                val pos = (adResult as Pair<FileData, Int>).second

                fragment.pendingPosition = pos

                fragment.pendingFile = file
                val fileBottomDialog = FileDetailsDialog()
                val activity = fragment.requireActivity()
                val viewModel = fragment.dataViewModel
                // Without a data view model the dialog is not shown, although the pending file and
                // position are still recorded.
                if (viewModel != null) {
                    // The recent flag is true only when the hosting activity was started with
                    // FILE_EXTENSION_KEY set to "recent", and AppGlobals.sharedViewModel must be
                    // non-null at this point.
                    fileBottomDialog.setup(
                        activity,
                        file,
                        viewModel,
                        AppGlobals.sharedViewModel!!,
                        fragment.requireActivity().intent.getStringExtra("FILE_EXTENSION_KEY") == "recent",
                        pos,
                        FileActionHandler(file, fragment, 3),
                        PdfListCallback(fragment, 0)
                    )
                    fileBottomDialog.show(fragment.childFragmentManager, fileBottomDialog.tag)
                }
            }
            // Case 7 records the file and position for a favourite press, leaving case 2 to apply
            // the result.
            7 -> {
                val favothrtFile = (adResult as Pair<FileData, Int>).first
                AnalyticsLogger.logEvent("all_files_listing_file_fvrt_press", null)
                val pos = (adResult as Pair<FileData, Int>).second

                fragment.pendingPosition = pos

                fragment.pendingFile = favothrtFile
            }
            8 -> {
                val files = adResult as List<FileData>

                // The loaded list is kept as the source that case 4 searches.
                fragment.pendingFiles = files

                if (AppGlobals.sharedViewModel != null) {

                    AppGlobals.sharedViewModel!!.images.setValue(files)

                }
                (fragment.requireBinding() as RecyclerErrorBinding).progress.hide()
                // An empty list only shows the header and leaves the adapter's current items in
                // place.
                if (files.isEmpty()) {
                    (fragment.requireBinding() as RecyclerErrorBinding).header.show()
                } else {
                    (fragment.requireBinding() as RecyclerErrorBinding).header.hide()
                    // On first load, "AD_ITEM" is inserted at index 3 when there are at least four
                    // files. With 5 files, positions 0 to 2 are files, position 3 is the marker
                    // and positions 4 and 5 are the last two files. With 3 files, no marker is
                    // added.
                    if (fragment.fileList == null || fragment.fileList.isNullOrEmpty()) {
                        Log.d("check_submit_list", "pdf fragment: 7")
                        val tempList: ArrayList<Any?> = ArrayList()
                        tempList.addAll(files)
                        if (tempList.size >= 4)
                            tempList.add(3, "AD_ITEM")
                        fragment.adapter?.submitList(tempList)
                    } else {
                        // Equal sizes submit the fresh files without a marker, while a different
                        // size keeps the existing fileList, for example search results.
                        if (fragment.fileList?.size == files.size) {
                            Log.d("check_submit_list", "pdf fragment: 6")
                            fragment.adapter?.submitList(files)
                        } else {
                            Log.d("check_submit_list", "pdf fragment: 5")
                            fragment.adapter?.submitList(fragment.fileList)
                        }
                    }
                }
            }
            else -> {
                // In the default case, a true flag launches AttachAdApplicationJob on a new
                // Main-dispatcher scope that is not bound to the fragment's lifecycle.
                val hasNewFile = adResult as Boolean?
                Log.d("de_check_new_file", "observeFileList: pdf $hasNewFile")
                if (hasNewFile!!) CoroutineScope(Dispatchers.Main).launch(
                    block = AttachAdApplicationJob(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

}
