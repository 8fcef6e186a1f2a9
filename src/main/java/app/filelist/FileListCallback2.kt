/*
 * Handles list-screen events for DocumentListFragment3 in one function object, where the integer
 * kind set at construction picks the branch that handles the untyped payload p1. All branches work
 * on shared fragment state: selectedList holds every loaded file, fileList holds the rows shown
 * now (which may be a search subset), and selectedFile with listPosition remember the file last
 * acted on. Kind 7 loads data, kind 3 narrows it, kinds 5, 6 and the fallback branch record a
 * selection, and kind 0 applies a favourite change to that selection. If no selection has been
 * recorded, kind 0 changes nothing. Each branch casts p1 to the type it expects and returns Unit.
 */
package app.filelist

import android.content.Intent
import android.util.Log
import app.dialogs.FileDetailsDialog
import app.ui2.RecyclerProgressBinding
import app.util.AnalyticsLogger
import app.util.AppGlobals
import app.util.ToastHelper
import app.util.hide
import app.util.show
import com.example.alldocumentreader.ui.actiivites.SuccessActivity
import com.example.filereader.common.FileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements the function type (Any?) -> Any? so that an instance can be handed over as a plain
 * callback; the same fragment is usually wrapped several times with different kinds.
 */
class FileListCallback2(
    val fragment: DocumentListFragment3,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Favourite toggle: if a file is selected, a null payload throws at the !!; if none is
            // selected, the safe call skips the copy and nothing happens.
            0 -> {
                // Favourite state of the selected file changed
                val isFavourite = p1 as Boolean?
                val updated = fragment.selectedFile?.copy(isBookmark = isFavourite!!)
                val selected = fragment.selectedFile
                if (selected != null) {
                    fragment.dataViewModel?.setBookmarked(selected, isFavourite!!)
                }
                if (updated != null) {
                    fragment.adapter?.currentList?.toMutableList()
                    if (!fragment.fileList.isNullOrEmpty()) {
                        // A size mismatch means fileList is a filtered subset, for example 2
                        // search hits out of 10 files, so only that row is patched; equal sizes
                        // mean the full list is shown, and the view model's otherFiles is
                        // submitted as it stands.
                        if (fragment.fileList?.size != fragment.dataViewModel?.otherFiles?.value?.size) {
                            // Matches on filePath because the stored entry still carries the old
                            // bookmark flag and would not equal the updated copy.
                            val index = fragment.fileList?.indexOfFirst { (it as FileData).filePath == updated.filePath }
                            if (index != null && index != -1) {
                                // Builds a new ArrayList and assigns it back, so fileList is
                                // replaced rather than changed in place.
                                val copy = fragment.fileList?.let { ArrayList(it) }
                                copy?.set(index, updated)
                                fragment.fileList = copy
                            }
                            Log.d("check_submit_list", "other fragment: 1")
                            fragment.adapter?.submitList(fragment.fileList)
                        } else {
                            Log.d("check_submit_list", "other fragment: 2")
                            fragment.adapter?.submitList(fragment.dataViewModel?.otherFiles?.value)
                        }
                    } else {
                        Log.d("check_submit_list", "other fragment: 3")
                        fragment.adapter?.submitList(fragment.dataViewModel?.otherFiles?.value)
                    }
                }
                Unit
            }
            // The payload pairs a success flag with a file path; on success a toast shows a string
            // resource and SuccessActivity opens with the path under FILE_PATH, and on failure
            // nothing happens.
            1 -> {
                val pair = p1 as Pair<*, *>
                if (pair.first as Boolean) {
                    val context = fragment.requireContext()
                    val message = fragment.getString(2131952060)
                    ToastHelper.showToast(context, message, false)
                    fragment.startActivity(
                        Intent(fragment.context, SuccessActivity::class.java)
                            .putExtra("FILE_PATH", pair.second as String?)
                    )
                }
                Unit
            }
            // Same flow as kind 1 but with a different string resource for the toast.
            2 -> {
                val pair = p1 as Pair<*, *>
                if (pair.first as Boolean) {
                    val context = fragment.requireContext()
                    val message = fragment.getString(2131952059)
                    ToastHelper.showToast(context, message, false)
                    fragment.startActivity(
                        Intent(fragment.context, SuccessActivity::class.java)
                            .putExtra("FILE_PATH", pair.second as String?)
                    )
                }
                Unit
            }
            3 -> {
                // Search query changed: filter the loaded files by name
                val query = p1 as String?
                val allFiles = fragment.selectedList
                if (allFiles != null) {
                    // Keeps files whose lower-cased name contains the query, so "Report.pdf"
                    // becomes "report.pdf" and matches "port"; a null query throws only if
                    // selectedList has at least one entry, since the lambda never runs on an empty
                    // list.
                    val filtered = allFiles.filter {
                        (it as FileData).fileName.lowercase(Locale.ROOT).contains(query!!, false)
                    }
                    fragment.fileList = ArrayList(filtered)
                    // With no matches, the header is shown and the list hidden without submitting
                    // anything, so the adapter keeps its old rows out of sight while fileList is
                    // now empty.
                    if (filtered.isEmpty()) {
                        (fragment.requireBinding() as RecyclerProgressBinding).header.show()
                        (fragment.requireBinding() as RecyclerProgressBinding).list.hide()
                    } else {
                        (fragment.requireBinding() as RecyclerProgressBinding).header.hide()
                        (fragment.requireBinding() as RecyclerProgressBinding).list.show()
                        fragment.adapter?.submitList(fragment.fileList)
                    }
                }
                Unit
            }
            4 -> {
                // Submits a copy made by toList; a null payload submits null.
                val files = p1 as List<*>?
                fragment.adapter?.submitList(files?.toList())
                Unit
            }
            5 -> {
                // Menu pressed on a file: open the file options dialog
                val pair = p1 as Pair<*, *>
                AnalyticsLogger.logEvent("all_files_listing_file_menu_press", null)
                val file = pair.first as FileData
                val position = pair.second as Int
                fragment.listPosition = position
                fragment.selectedFile = file
                // The dialog is shown only when dataViewModel is set, and AppGlobals.mainViewModel
                // must be non-null or the !! throws.
                val dialog = FileDetailsDialog()
                val activity = fragment.requireActivity()
                val viewModel = fragment.dataViewModel
                if (viewModel != null) {
                    dialog.setup(
                        activity,
                        file,
                        viewModel,
                        AppGlobals.mainViewModel!!,
                        fragment.requireActivity().intent.getStringExtra("FILE_EXTENSION_KEY") == "recent",
                        position,
                        FileActionHandler4(fragment, file, 3),
                        FileListCallback2(fragment, 9),
                    )
                    dialog.show(fragment.childFragmentManager, dialog.tag)
                }
                Unit
            }
            // Only records file and position, so that a later kind 0 call applies to this file.
            6 -> {
                val pair = p1 as Pair<*, *>
                AnalyticsLogger.logEvent("all_files_listing_file_fvrt_press", null)
                val file = pair.first as FileData
                fragment.listPosition = pair.second as Int
                fragment.selectedFile = file
                Unit
            }
            7 -> {
                // File list loaded
                val files = p1 as List<FileData>
                // The full list goes to selectedList, which is the source kind 3 filters, and is
                // also published to mainViewModel.apps.
                fragment.selectedList = files
                val mainViewModel = AppGlobals.mainViewModel
                if (mainViewModel != null) {
                    mainViewModel.apps.value = files
                }
                (fragment.requireBinding() as RecyclerProgressBinding).progress.hide()
                if (files.isEmpty()) {
                    (fragment.requireBinding() as RecyclerProgressBinding).header.show()
                } else {
                    (fragment.requireBinding() as RecyclerProgressBinding).header.hide()
                    // A non-empty fileList of the same size is replaced by the fresh files, with
                    // no ad entry; a different size means a search subset is active, and it stays
                    // shown.
                    if (!fragment.fileList.isNullOrEmpty()) {
                        if (fragment.fileList?.size == files.size) {
                            Log.d("check_submit_list", "other fragment: 6")
                            fragment.adapter?.submitList(files)
                        } else {
                            Log.d("check_submit_list", "other fragment: 5")
                            fragment.adapter?.submitList(fragment.fileList)
                        }
                    } else {
                        Log.d("check_submit_list", "other fragment: 7")
                        // The list is typed Any because it mixes FileData and the "AD_ITEM"
                        // string.
                        val items = ArrayList<Any>()
                        items.addAll(files)
                        // Place an ad entry after the third file
                        if (items.size >= 4) {
                            // With 5 files this gives [f0, f1, f2, "AD_ITEM", f3, f4]; with 3 or
                            // fewer files no ad entry is added.
                            items.add(3, "AD_ITEM")
                        }
                        fragment.adapter?.submitList(items)
                    }
                }
                Unit
            }
            8 -> {
                val hasNewFile = p1 as Boolean?
                Log.d("de_check_new_file", "observeFileList: other $hasNewFile")
                if (hasNewFile!!) {
                    // The block is launched on the main dispatcher in a new CoroutineScope; a null
                    // payload throws at the !!, and false does nothing.
                    CoroutineScope(Dispatchers.Main).launch(block = AppInitCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            else -> {
                // Any kind outside 0–8, including the 9 handed to the details dialog, only stores
                // the file and position.
                val pair = p1 as Pair<*, *>
                val file = pair.first as FileData
                fragment.listPosition = pair.second as Int
                fragment.selectedFile = file
                Unit
            }
        }
    }
}
