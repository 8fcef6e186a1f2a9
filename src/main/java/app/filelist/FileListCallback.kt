/*
 * Serves as several callbacks for DocumentListPrimaryFragment, with the integer type given at
 * construction choosing one branch of invoke. Events pass through as an untyped argument: pairs
 * for results and presses, a file list, Booleans for refresh and bookmark changes, and a query
 * string. Press and dialog branches fill the fragment's selectedFile and selectedPosition, and the
 * bookmark branch reads them later. The list, bookmark and search branches all submit to
 * listAdapter, using fileItemList as the filtered view of fileItems.
 */
package app.filelist

import android.content.Intent
import android.util.Log
import com.example.alldocumentreader.R
import com.example.alldocumentreader.ui.actiivites.SuccessActivity
import com.example.filereader.common.FileData
import app.dialogs.FileDetailsDialog
import app.ui2.RecyclerPagedBinding
import app.util.AnalyticsLogger
import app.util.AppGlobals
import app.util.ToastHelper
import app.util.hide
import app.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance expects the argument shape of its type; any other shape makes its casts throw.
 */
class FileListCallback(private val fragment: DocumentListPrimaryFragment, private val type:Int) :
    Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when(type){
            // The Pair holds a success flag and a path. Only true triggers the toast and opens
            // SuccessActivity, carrying the path as FILE_PATH.
            0 -> {
                val result = it as Pair<*, *>
                if (result.first as Boolean) {
                    ToastHelper.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.delete), false
                    )
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            SuccessActivity::class.java
                        ).putExtra(
                            "FILE_PATH", result.second as String
                        )
                    )
                }
            }
            // Mirrors type 0 except for the toast's string resource.
            1 -> {
                val result = it as Pair<*, *>
                if (result.first as Boolean) {
                    ToastHelper.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.logout), false
                    )
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            SuccessActivity::class.java
                        ).putExtra(
                            "FILE_PATH", result.second as String
                        )
                    )
                }
            }
            2 -> {
                // Menu press: the file and position are recorded before FileDetailsDialog is
                // configured from them.
                val result = it as Pair<*, *>
                AnalyticsLogger.logEvent("all_files_listing_file_menu_press", null)
                fragment.selectedFile = result.first as FileData
                fragment.selectedPosition = result.second as Int
                FileDetailsDialog().apply {
                    // The inline apply makes the elvis return leave invoke, so a null
                    // dataViewModel skips the dialog. Type 9 falls to the else branch, so the
                    // dialog's selection reports only set the selection fields.
                    setup(
                        fragment.requireActivity(),
                        fragment.selectedFile!!,
                        fragment.dataViewModel ?: return,
                        AppGlobals.fileListViewModel!!,
                        fragment.requireActivity().intent.getStringExtra("FILE_EXTENSION_KEY") == "recent",
                        fragment.selectedPosition,
                        FileActionHandler2(fragment, result.first as FileData, 3),
                        FileListCallback(fragment, 9)
                    )
                    show(fragment.childFragmentManager, tag)
                }
            }
            3 -> {
                // Favourite press: the analytics event and the selection that type 6 later reads
                // are both recorded here.
                val result = it as Pair<*, *>
                AnalyticsLogger.logEvent("all_files_listing_file_fvrt_press", null)
                fragment.selectedFile = result.first as FileData
                fragment.selectedPosition = result.second as Int
            }
            4 -> {
                // The list is stored as fileItems and, if AppGlobals.fileListViewModel is set, as
                // its archives value; header is shown only for an empty list.
                val files = it as List<FileData>
                fragment.fileItems = files
                AppGlobals.fileListViewModel?.archives?.value = files
                (fragment.requireBinding() as RecyclerPagedBinding).apply {
                    progress.hide()
                    if (files.isEmpty()) {
                        header.show()
                    } else {
                        header.hide()
                        // A non-empty fileItemList of equal size lets the new files through, a
                        // non-empty one of different size is resubmitted as is, and otherwise the
                        // files go out with a placeholder.
                        if (!fragment.fileItemList.isNullOrEmpty() && fragment.fileItemList?.size == files.size) {
                            Log.d("submit_text_files", "bookmarkObserver: submit 6")
                            fragment.listAdapter?.submitList(files)
                        } else if (!fragment.fileItemList.isNullOrEmpty()) {
                            Log.d("submit_text_files", "bookmarkObserver: submit 5")
                            fragment.listAdapter?.submitList(fragment.fileItemList)
                        } else {
                            Log.d("submit_text_files", "bookmarkObserver: submit 7")

                            // Insert an ad placeholder after the third file
                            val filteredFiles = ArrayList<Any>().apply {
                                addAll(files)
                                val adObject = "AD_ITEM"
                                // Four files give file0, file1, file2, AD_ITEM, file3, so the
                                // placeholder always has a file after it.
                                if (size >= 4) {
                                    add(3, adObject)
                                }
                            }

                            fragment.listAdapter?.submitList(filteredFiles)
                        }
                    }
                }
            }
            5 -> {
                val data = it as Boolean
                Log.d("de_check_new_file", "observeFileList: txt $data")

                // Only true launches DetachAdApplicationJob on the main dispatcher, which requires
                // that instance to be castable to the suspend block type.
                if (data) {
                    CoroutineScope(Dispatchers.Main).launch(block = DetachAdApplicationJob(fragment, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            6 -> {
                // The copy carries the new flag, while fragment.fileViewModel receives the stored,
                // unmodified selection.
                val updatedFile1: FileData? = fragment.selectedFile?.copy(isBookmark = it as Boolean)
                val selectedFile = fragment.selectedFile

                if (selectedFile != null) {
                    fragment.fileViewModel?.setBookmarked(selectedFile, it as Boolean)
                }

                if (updatedFile1 != null) {
                    fragment.listAdapter?.currentList?.toMutableList()
                    if (!fragment.fileItemList.isNullOrEmpty()) {
                        // A size different from txtFiles, for example 2 filtered against 9,
                        // patches the matching filePath entry in a fresh copy of fileItemList and
                        // submits it. Otherwise txtFiles is submitted.
                        if (fragment.fileItemList?.size != fragment.dataViewModel?.txtFiles?.value?.size) {
                            val updatedIndex =
                                fragment.fileItemList?.indexOfFirst { (it as FileData).filePath == updatedFile1.filePath }
                            if (updatedIndex != -1) {
                                fragment.fileItemList = fragment.fileItemList?.let { ArrayList<Any?>(it) }?.apply {
                                    if (updatedIndex != null) {
                                        set(updatedIndex, updatedFile1)
                                    }
                                }
                            }
                            Log.d("submit_text_files", "bookmarkObserver: submit 1")
                            fragment.listAdapter?.submitList(fragment.fileItemList)
                        } else {
                            Log.d("submit_text_files", "bookmarkObserver: submit 2")
                            fragment.listAdapter?.submitList(fragment.dataViewModel?.txtFiles?.value)
                        }
                    } else {
                        Log.d("submit_text_files", "bookmarkObserver: submit 3")
                        fragment.listAdapter?.submitList(fragment.dataViewModel?.txtFiles?.value)
                    }
                }
            }
            7 -> {
                // Submits a toList copy of the received bookmark list.
                val bookmarks = it as List<FileData>?
                Log.d("submit_text_files", "bookmarkObserver: submit 4")
                fragment.listAdapter?.submitList(bookmarks?.toList())
            }
            8 -> {
                // Filters fileItems by whether the lowercased fileName contains the query and
                // saves the result as fileItemList, which the list and bookmark branches compare
                // against.
                val query = it as String
                fragment.fileItems?.let { files ->
                    val filteredFiles = files
                        .filter { (it as FileData).fileName.lowercase().contains(query) }

                    fragment.fileItemList = ArrayList(filteredFiles)

                    // Only a non-empty result is submitted. An empty one shows header and hides
                    // list.
                    if (filteredFiles.isEmpty()) {
                        (fragment.requireBinding() as RecyclerPagedBinding).header.show()
                        (fragment.requireBinding() as RecyclerPagedBinding).list.hide()
                    } else {
                        (fragment.requireBinding() as RecyclerPagedBinding).header.hide()
                        (fragment.requireBinding() as RecyclerPagedBinding).list.show()
                        fragment.listAdapter?.submitList(fragment.fileItemList)
                    }
                }
            }
            else -> {
                // Dialog selection reports from type 2 arrive here and overwrite the selection
                // fields.
                val result = it as Pair<*, *>
                fragment.selectedFile = result.first as FileData
                fragment.selectedPosition = result.second as Int
            }
        }
    }
}
