/*
 * Routes several list and dialog events for DocumentListSecondaryFragment, with the branch fixed
 * by the integer type given at construction, so each listener gets its own instance. Each branch
 * casts the untyped argument to what its listener delivers: a file with its position, a success
 * flag with a path, a file list, a Boolean or a search string. Branches share state only through
 * fragment fields: press events write selectedFile and selectedPosition, which the bookmark branch
 * reads, while fileItems holds the full list and fileItemList the filtered one.
 */
package app.filelist

import android.util.Log
import com.example.filereader.common.FileData
import app.util.AnalyticsLogger
import app.util.AppGlobals
import app.util.ToastHelper
import app.util.hide
import app.util.show
import android.content.Intent
import com.example.alldocumentreader.R
import com.example.alldocumentreader.ui.actiivites.SuccessActivity
import app.dialogs.FileDetailsDialog
import app.ui2.RecyclerLoadingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pass an instance only to a listener whose argument matches its type, because a mismatched
 * argument makes the casts in that branch throw.
 */
class DocListCallback(private val fragment: DocumentListSecondaryFragment, private val type :Int) :
    Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when(type){
            // Menu press: the Pair carries the file and its adapter position, and both are stored
            // before the dialog is built.
            0 -> {
                val result = it as Pair<*, *>
                AnalyticsLogger.logEvent("all_files_listing_file_menu_press", null)
                fragment.selectedFile = result.first as FileData
                fragment.selectedPosition = result.second as Int
                FileDetailsDialog().apply {
                    // Because apply is inline, the elvis return exits invoke, so a null
                    // dataViewModel updates the selection but shows no dialog. The dialog gets a
                    // type-1 instance, so selections it reports land in the same fields. The
                    // Boolean is true only when the activity's FILE_EXTENSION_KEY extra equals
                    // recent.
                    setup(
                        fragment.requireActivity(),
                        fragment.selectedFile!!,
                        fragment.dataViewModel ?: return,
                        AppGlobals.fileListViewModel!!,
                        fragment.requireActivity().intent.getStringExtra("FILE_EXTENSION_KEY") == "recent",
                        fragment.selectedPosition,
                        FileActionCallback2(fragment, result.first as FileData, 3),
                        DocListCallback(fragment, 1)
                    )
                    show(fragment.childFragmentManager, tag)
                }
            }
            // Updates only the selection fields, with no analytics event and no dialog.
            1 -> {
                val result = it as Pair<*, *>
                fragment.selectedFile = result.first as FileData
                fragment.selectedPosition = result.second as Int
            }
            // The Pair holds a success flag and a path. False does nothing; true shows a toast and
            // opens SuccessActivity with the path under FILE_PATH.
            2 -> {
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
            // Same flow as type 2, with a different string resource for the toast.
            3 -> {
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
            4 -> {
                val result = it as Pair<*, *>
                AnalyticsLogger.logEvent("all_files_listing_file_fvrt_press", null)
                fragment.selectedFile = result.first as FileData
                fragment.selectedPosition = result.second as Int
            }
            // The new list becomes the fragment's full list and, when the shared view model
            // exists, the value of its documents holder.
            5 -> {
                val files = it as List<FileData>
                fragment.fileItems = files
                AppGlobals.fileListViewModel?.documents?.value = files
                (fragment.requireBinding() as RecyclerLoadingBinding).apply {
                    progressBar.hide()
                    if (files.isEmpty()) {
                        contentLayout.show()
                    } else {
                        contentLayout.hide()
                        // If fileItemList is non-empty and the same size as the new list, the new
                        // files are submitted. If it is non-empty but a different size,
                        // fileItemList is resubmitted unchanged. Only an empty or null
                        // fileItemList leads to the ad placeholder path.
                        if (!fragment.fileItemList.isNullOrEmpty() && fragment.fileItemList?.size == files.size) {
                            Log.d("check_submit_list", "doc fragment: 6")

                            (fragment.listAdapter)?.submitList(files)
                        } else if (!fragment.fileItemList.isNullOrEmpty()) {
                            Log.d("check_submit_list", "doc fragment: 5")

                            fragment.listAdapter?.submitList(fragment.fileItemList)
                        } else {
                            Log.d("check_submit_list", "doc fragment: 7")

                            // Insert an ad placeholder after the third file
                            val filteredFiles = ArrayList<Any>().apply {
                                addAll(files)
                                val adObject = "AD_ITEM"
                                // With five files the list becomes file0, file1, file2, AD_ITEM,
                                // file3, file4. With three or fewer files the list is the files
                                // alone.
                                if (size >= 4) {
                                    add(3, adObject)
                                }
                            }

                            fragment.listAdapter?.submitList(filteredFiles)
                        }
                    }
                }
            }
            // True launches RefreshCacheCoroutine on the main dispatcher; false only logs.
            6 -> {
                val data = it as Boolean
                Log.d("de_check_new_file", "observeFileList: other $data")

                if (data) {
                    CoroutineScope(Dispatchers.Main).launch(block = RefreshCacheCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            // The argument is the new bookmark flag for the stored selection. With no selection,
            // both the save and the list update are skipped.
            7 -> {
                val updatedFile1: FileData? = fragment.selectedFile?.copy(isBookmark = it as Boolean)
                val selectedFile = fragment.selectedFile

                if (selectedFile != null) {
                    fragment.fileViewModel?.setBookmarked(selectedFile, it as Boolean)
                }

                if (updatedFile1 != null) {
                    fragment.listAdapter?.currentList?.toMutableList()
                    if (!fragment.fileItemList.isNullOrEmpty()) {
                        // If fileItemList and docxFiles differ in size, the updated copy is
                        // swapped into fileItemList and that list is submitted; for example, 3
                        // filtered items against 12 docxFiles entries take this path. Equal sizes
                        // submit docxFiles.
                        if (fragment.fileItemList?.size != fragment.dataViewModel?.docxFiles?.value?.size) {
                            val updatedIndex =
                                fragment.fileItemList?.indexOfFirst { (it as FileData).filePath == updatedFile1.filePath }
                            if (updatedIndex != -1) {
                                // Copying into a new ArrayList means the adapter receives a
                                // different list instance from the previous one.
                                fragment.fileItemList = fragment.fileItemList?.let { ArrayList<Any?>(it) }?.apply {
                                    if (updatedIndex != null) {
                                        set(updatedIndex, updatedFile1)
                                    }
                                }
                            }
                            Log.d("check_submit_list", "doc fragment: 1")

                            fragment.listAdapter?.submitList(fragment.fileItemList)
                        } else {
                            Log.d("check_submit_list", "doc fragment: 2")

                            fragment.listAdapter?.submitList(fragment.dataViewModel?.docxFiles?.value)
                        }
                    } else {
                        Log.d("check_submit_list", "doc fragment: 3")

                        fragment.listAdapter?.submitList(fragment.dataViewModel?.docxFiles?.value)
                    }
                }
            }
            // Keeps files whose lowercased name contains the query; for example, the query rep
            // keeps Report.docx. Nothing happens when fileItems is null.
            8 -> {
                val query = it as String
                fragment.fileItems?.let { files ->
                    val filteredFiles = files
                        .filter { (it as FileData).fileName.lowercase().contains(query) }

                    // The types 5 and 7 branches later compare the new fileItemList against other
                    // lists.
                    fragment.fileItemList = ArrayList(filteredFiles)

                    // On no match the adapter keeps its previous items, hidden, while
                    // contentLayout is shown.
                    if (filteredFiles.isEmpty()) {
                        (fragment.requireBinding() as RecyclerLoadingBinding).contentLayout.show()
                        (fragment.requireBinding() as RecyclerLoadingBinding).recyclerView.hide()
                    } else {
                        (fragment.requireBinding() as RecyclerLoadingBinding).contentLayout.hide()
                        (fragment.requireBinding() as RecyclerLoadingBinding).recyclerView.show()
                        fragment.listAdapter?.submitList(fragment.fileItemList)
                    }
                }
            }
            else -> {
                // Any other type treats the argument as a bookmark list and submits a toList copy
                // of it.
                val bookmarks = it as List<FileData>?
                Log.d("check_submit_list", "doc fragment: 4")
                fragment.listAdapter?.submitList(bookmarks?.toList())
            }
        }
    }
}
