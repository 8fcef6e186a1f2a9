/*
 * Handles callbacks from the document listing screen, with kind fixing which case runs; each call
 * casts its input to that case's shape and always returns Unit. Cases record the tapped file and
 * position on the activity, open the file details dialog and react to conversion results. Others
 * rename or bookmark the selected file, or push lists into the adapter. Lists shown by kinds 6, 7,
 * 8 and the rest pass through withAdItem first, and a bookmark change rereads the list that
 * observedFiles picks for this screen's FILE_EXTENSION_KEY.
 */
package app.ui.actions2

import android.content.Intent
import android.view.View
import app.dialogs.FileDetailsDialog
import app.ui2.ListHeaderBinding
import app.util.AnalyticsLogger
import app.util.AppGlobals
import app.util.ToastHelper
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity
import com.example.alldocumentreader.ui.actiivites.SuccessActivity
import com.example.filereader.common.FileData
import kotlinx.coroutines.CoroutineScope
import app.viewmodel.FileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * An input of the wrong shape for the kind fails with a ClassCastException at the cast; any kind
 * outside 0 to 8 falls to the else case, which acts like kind 8.
 */
class ListingActionHandler(val activity: DocumentListingActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val pair = input as Pair<FileData, Int>
                AnalyticsLogger.logEvent("all_files_listing_file_menu_press", null)
                val file = pair.first
                val position = pair.second
                // The selection is stored before the dialog opens, so later callbacks find it on
                // the activity: kind 7 reads selectedFile and the kind 5 rename reads
                // selectedPosition.
                activity.selectedPosition = position
                activity.selectedFile = file
                val fileMenu = FileDetailsDialog()
                // The dialog learns from the intent key whether this is the recent list, and it
                // gets a kind 2 handler so that a favourite press inside it updates the same
                // selection fields.
                fileMenu.setup(
                    activity,
                    file,
                    activity.getDataViewModel(),
                    AppGlobals.mainViewModel!!,
                    activity.intent.getStringExtra("FILE_EXTENSION_KEY") == "recent",
                    position,
                    DocumentOptionHandler(file, activity), ListingActionHandler(activity, 2)
                )
                fileMenu.show(activity.supportFragmentManager, fileMenu.tag)
            }
            1 -> {
                val result = input as Boolean
                if (result) {
                    // Only a true result starts DocumentListingAdInitCoroutine on the main
                    // dispatcher; false does nothing.
                    CoroutineScope(Dispatchers.Main).launch(block = DocumentListingAdInitCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            2 -> {
                val pair = input as Pair<FileData, Int>
                AnalyticsLogger.logEvent("all_files_listing_file_fvrt_press", null)
                val file = pair.first
                activity.selectedPosition = pair.second
                activity.selectedFile = file
            }
            3 -> {
                val pair = input as Pair<Boolean, String>
                if (pair.first) {
                    // Kinds 3 and 4 differ only in the message resource shown. Both do nothing
                    // when the first value is false, and otherwise pass the second value on as
                    // FILE_PATH.
                    val message = activity.getString(2131952059)
                    ToastHelper.show(activity, message, false)
                    activity.startActivity(
                        Intent(activity, SuccessActivity::class.java).putExtra("FILE_PATH", pair.second)
                    )
                }
            }
            4 -> {
                val pair = input as Pair<Boolean, String>
                if (pair.first) {
                    val message = activity.getString(2131952060)
                    ToastHelper.show(activity, message, false)
                    activity.startActivity(
                        Intent(activity, SuccessActivity::class.java).putExtra("FILE_PATH", pair.second)
                    )
                }
            }
            5 -> {
                val file = input as FileData
                // The snapshot is taken before the coroutine starts, so selectedPosition indexes
                // the list as it stood at this call. The rename coroutine only reads it, and this
                // same unchanged copy is submitted at once, without waiting for the coroutine.
                val files = activity.adapter?.currentList?.toMutableList()
                CoroutineScope(Dispatchers.IO).launch { listingRenameCoroutine(activity, file, files) }
                activity.adapter?.submitList(files)
            }
            6 -> {
                val files = input as List<FileData>?
                if (activity.intent.getStringExtra("FILE_EXTENSION_KEY") == "recent") {
                    val globalViewModel = AppGlobals.mainViewModel
                    if (globalViewModel != null) {
                        // The list must be non-null, because the !! here and below throws on null.
                        // Recent screens write to recentFiles and every other key writes to
                        // allFiles; nothing is stored while mainViewModel is unset.
                        globalViewModel.recentFiles.value = files!!
                    }
                } else {
                    val globalViewModel = AppGlobals.mainViewModel
                    if (globalViewModel != null) {
                        globalViewModel.allFiles.value = files!!
                    }
                }
                // Empty hides the list and shows emptyView. The non-empty path shows recyclerView
                // again.
                if (files!!.isEmpty()) {
                    (activity.binding as ListHeaderBinding).contentLayout.visibility = View.VISIBLE
                    (activity.binding as ListHeaderBinding).progressBar.visibility = View.GONE
                    (activity.binding as ListHeaderBinding).recyclerView.visibility = View.GONE
                } else {
                    (activity.binding as ListHeaderBinding).contentLayout.visibility = View.GONE
                    (activity.binding as ListHeaderBinding).progressBar.visibility = View.GONE
                    (activity.binding as ListHeaderBinding).recyclerView.visibility = View.VISIBLE
                    // An empty list never reaches the adapter, so the old items stay in it behind
                    // the hidden recyclerView.
                    val prepared = activity.withAdItem(files)
                    activity.adapter?.submitList(prepared)
                }
            }
            7 -> {
                val isFavourite = input as Boolean?
                var updated: FileData? = null
                // Nothing happens without a selected file; with one, isFavourite must be non-null.
                // The flag goes through setBookmarked, and then the list observed for this screen
                // is reread and resubmitted; an unknown key gives an empty list.
                val selected = activity.selectedFile
                if (selected != null) {
                    updated = selected.copy(isBookmark = isFavourite!!)
                }
                val selectedAgain = activity.selectedFile
                if (selectedAgain != null) {
                    activity.getDataViewModel().setBookmarked(selectedAgain, isFavourite!!)
                }
                if (updated != null) {
                    activity.adapter?.currentList?.toMutableList()
                    val files = activity.observedFiles(activity.getDataViewModel())
                    val prepared = activity.withAdItem(files ?: emptyList<FileData>())
                    activity.adapter?.submitList(prepared)
                }
            }
            8 -> {
                // Kind 8 and every other kind share this path: a null list is shown as an empty
                // one, still passed through withAdItem.
                val files = input as List<FileData>?
                val prepared = activity.withAdItem(files ?: emptyList<FileData>())
                activity.adapter?.submitList(prepared)
            }
            else -> {
                val files = input as List<FileData>?
                val prepared = activity.withAdItem(files ?: emptyList<FileData>())
                activity.adapter?.submitList(prepared)
            }
        }
        return Unit
    }
}

/**
 * The list this listing observes for its FILE_EXTENSION_KEY (as DocumentListingActivity.initViews
 * picks it).
 */
private fun DocumentListingActivity.observedFiles(viewModel: FileViewModel): List<FileData>? =
    when (intent.getStringExtra("FILE_EXTENSION_KEY")) {
        ".pdf" -> viewModel.pdfFiles.value
        ".docx" -> viewModel.docxFiles.value
        ".pptx" -> viewModel.pptxFiles.value
        ".xlsx" -> viewModel.xlsxFiles.value
        ".txt" -> viewModel.txtFiles.value
        "all" -> viewModel.allFiles.value
        "OTHER" -> viewModel.otherFiles.value
        "bookmark" -> viewModel.bookmarkedFiles.value
        "recent" -> viewModel.recentFiles.value
        else -> null
    }
