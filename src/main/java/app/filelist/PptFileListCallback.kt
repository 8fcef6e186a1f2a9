/*
 * Handles list events for DocumentListingFragment in one function object, where a kind fixed at
 * construction picks the branch that unpacks the untyped payload. The branches share fragment
 * state: files holds the full loaded list, fileItems holds the rows shown now (possibly search
 * results), and selectedFile with selectedPosition hold the file last touched. Loading (kind 7)
 * fills files and the adapter, searching (kind 3) rewrites fileItems, and menu, favourite and
 * fallback events record a selection that the favourite update (kind 0) then reads. Every branch
 * returns Unit after casting p1.
 */
package app.filelist

import android.content.Intent
import android.util.Log
import app.dialogs.FileDetailsDialog
import app.ui2.RecyclerEmptyBinding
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
 * Matches the function type (Any?) -> Any?, so each instance acts as a callback for one event type
 * of the fragment.
 */
class PptFileListCallback(
    val fragment: DocumentListingFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Favourite toggle: a selected file plus a null payload throws at the !!; with no
            // selection, nothing is copied, stored or submitted.
            0 -> {
                // Favourite state of the selected file changed
                val isFavourite = p1 as Boolean?
                val updated = fragment.selectedFile?.copy(isBookmark = isFavourite!!)
                val selected = fragment.selectedFile
                if (selected != null) {
                    fragment.dataViewModel?.setBookmarked(selected, isFavourite!!)
                }
                if (updated != null) {
                    fragment.fileAdapter?.currentList?.toMutableList()
                    if (!fragment.fileItems.isNullOrEmpty()) {
                        // Differing sizes, for example 4 search results against 20 pptxFiles, mean
                        // a subset is on screen, so only the matching row is swapped; equal sizes
                        // resubmit pptxFiles from the view model.
                        if (fragment.fileItems?.size != fragment.dataViewModel?.pptxFiles?.value?.size) {
                            // Looks the row up by filePath, since the old entry differs from the
                            // updated copy in its bookmark flag.
                            val index = fragment.fileItems?.indexOfFirst { (it as FileData).filePath == updated.filePath }
                            if (index != null && index != -1) {
                                // The patched list is a new ArrayList assigned back to fileItems;
                                // the old list object is left unchanged.
                                val copy = fragment.fileItems?.let { ArrayList<Any?>(it) }
                                copy?.set(index, updated)
                                fragment.fileItems = copy
                            }
                            Log.d("wrong_list", "submitlist: 1")
                            fragment.fileAdapter?.submitList(fragment.fileItems)
                        } else {
                            Log.d("wrong_list", "submitlist: 2")
                            fragment.fileAdapter?.submitList(fragment.dataViewModel?.pptxFiles?.value)
                        }
                    } else {
                        Log.d("wrong_list", "submitlist: 3")
                        fragment.fileAdapter?.submitList(fragment.dataViewModel?.pptxFiles?.value)
                    }
                }
                Unit
            }
            // The payload is (success flag, path): on true a toast is shown and SuccessActivity
            // starts with FILE_PATH set to the path; on false nothing happens.
            1 -> {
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
            // Works like kind 1 but shows the other string resource.
            2 -> {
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
            3 -> {
                // Search query changed: filter the loaded files by name
                val query = p1 as String?
                val allFiles = fragment.files
                if (allFiles != null) {
                    // Lower-cases each file name before the contains check, so "Slides.pptx" is
                    // tested as "slides.pptx"; the query is unwrapped with !! inside the lambda,
                    // so a null query fails only when files is non-empty.
                    val filtered = allFiles.filter {
                        (it as FileData).fileName.lowercase(Locale.ROOT).contains(query!!, false)
                    }
                    fragment.fileItems = ArrayList(filtered)
                    // An empty result hides the list and shows the header but submits nothing,
                    // while fileItems becomes an empty list that kinds 0 and 7 then treat as "no
                    // subset".
                    if (filtered.isEmpty()) {
                        (fragment.requireBinding() as RecyclerEmptyBinding).header.show()
                        (fragment.requireBinding() as RecyclerEmptyBinding).list.hide()
                    } else {
                        (fragment.requireBinding() as RecyclerEmptyBinding).header.hide()
                        (fragment.requireBinding() as RecyclerEmptyBinding).list.show()
                        fragment.fileAdapter?.submitList(fragment.fileItems)
                    }
                }
                Unit
            }
            4 -> {
                val files = p1 as List<*>?
                Log.d("wrong_list", "submitlist: 4")
                // The adapter receives a fresh copy of the list, or null if the payload is null.
                fragment.fileAdapter?.submitList(files?.toList())
                Unit
            }
            5 -> {
                // Menu pressed on a file: open the file options dialog
                val pair = p1 as Pair<*, *>
                AnalyticsLogger.logEvent("all_files_listing_file_menu_press", null)
                val file = pair.first as FileData
                val position = pair.second as Int
                fragment.selectedPosition = position
                fragment.selectedFile = file
                val dialog = FileDetailsDialog()
                val activity = fragment.requireActivity()
                val viewModel = fragment.dataViewModel
                // Without dataViewModel no dialog appears; the mainViewModel argument is
                // force-unwrapped, and the recent flag comes from the activity's
                // FILE_EXTENSION_KEY extra.
                if (viewModel != null) {
                    dialog.setup(
                        activity,
                        file,
                        viewModel,
                        AppGlobals.mainViewModel!!,
                        fragment.requireActivity().intent.getStringExtra("FILE_EXTENSION_KEY") == "recent",
                        position,
                        ListFileActionHandler(fragment, file, 3),
                        PptFileListCallback(fragment, 9),
                    )
                    dialog.show(fragment.childFragmentManager, dialog.tag)
                }
                Unit
            }
            6 -> {
                val pair = p1 as Pair<*, *>
                AnalyticsLogger.logEvent("all_files_listing_file_fvrt_press", null)
                val file = pair.first as FileData
                // Stores position and file so that the next kind 0 call updates this file.
                fragment.selectedPosition = pair.second as Int
                fragment.selectedFile = file
                Unit
            }
            7 -> {
                // File list loaded
                val files = p1 as List<FileData>
                // files becomes the search source for kind 3, and the same list is written to
                // mainViewModel.videos.
                fragment.files = files
                val mainViewModel = AppGlobals.mainViewModel
                if (mainViewModel != null) {
                    mainViewModel.videos.value = files
                }
                (fragment.requireBinding() as RecyclerEmptyBinding).progress.hide()
                if (files.isEmpty()) {
                    (fragment.requireBinding() as RecyclerEmptyBinding).header.show()
                } else {
                    (fragment.requireBinding() as RecyclerEmptyBinding).header.hide()
                    // If fileItems is non-empty and matches the new size, the new files replace
                    // it; if it differs, a search subset is assumed and fileItems stays on screen.
                    if (!fragment.fileItems.isNullOrEmpty()) {
                        if (fragment.fileItems?.size == files.size) {
                            Log.d("wrong_list", "submitlist: 6")
                            fragment.fileAdapter?.submitList(files)
                        } else {
                            Log.d("wrong_list", "submitlist: 5")
                            fragment.fileAdapter?.submitList(fragment.fileItems)
                        }
                    } else {
                        Log.d("wrong_list", "submitlist: 7")
                        // The item type is Any so that the string marker can sit among the
                        // FileData entries.
                        val items = ArrayList<Any>()
                        items.addAll(files)
                        // Place an ad entry after the third file
                        if (items.size >= 4) {
                            // Four files become [f0, f1, f2, "AD_ITEM", f3]; fewer than four files
                            // get no marker.
                            items.add(3, "AD_ITEM")
                        }
                        fragment.fileAdapter?.submitList(items)
                    }
                }
                Unit
            }
            8 -> {
                val hasNewFile = p1 as Boolean?
                Log.d("de_check_new_file", "observeFileList: ppt $hasNewFile")
                if (hasNewFile!!) {
                    // When the payload is true, PptFilesReloadTask is launched on
                    // Dispatchers.Main; false skips it and null throws.
                    CoroutineScope(Dispatchers.Main).launch(block = PptFilesReloadTask(fragment, null) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            else -> {
                // Handles every kind above 8, recording the paired file and its position.
                val pair = p1 as Pair<*, *>
                val file = pair.first as FileData
                fragment.selectedPosition = pair.second as Int
                fragment.selectedFile = file
                Unit
            }
        }
    }
}
