/*
 * Works as a multi-purpose callback for DocumentListFragment2, chosen by kind like FileListActions
 * but with its own numbering. Each call casts the untyped argument and updates the fragment's
 * selectedFile, selectedIndex, pendingFiles and fileItems. Kind 7 stores a loaded list in
 * pendingFiles, and kind 3 filters that list into fileItems. Kinds 5, 6 and the fallback record
 * selectedFile, which kind 0 then updates after a bookmark change. Comparing the size of fileItems
 * with the view model's xlsxFiles decides whether the filtered view or the full list is submitted.
 */
package app.filelist

import app.ui2.RecyclerRefreshBinding
import android.content.Intent
import android.util.Log
import com.example.alldocumentreader.R
import com.example.alldocumentreader.ui.actiivites.SuccessActivity
import com.example.filereader.common.FileData
import app.dialogs.FileDetailsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.AnalyticsLogger
import app.util.AppGlobals
import app.util.ToastHelper
import app.util.hide
import app.util.show
import java.util.Locale

/**
 * Passed wherever an (Any?) -> Any lambda is expected; every kind returns Unit.
 */
internal class FileListObservers(
    private val owner: DocumentListFragment2,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * Only the outer type is checked by each cast; element types inside Pair and List are not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any {
        when (kind) {
            // Kind 0 takes the new bookmark state for selectedFile; without a selected file
            // nothing is saved or submitted.
            0 -> {
                p as Boolean?
                val updatedFile = owner.selectedFile?.copy(isBookmark = p!!)
                owner.selectedFile?.let {
                    owner.dataViewModel?.setBookmarked(it, p!!)
                }
                if (updatedFile != null) {
                    // Copy of the adapter's current list; the result is not used
                    owner.adapter?.currentList?.toMutableList()

                    if (owner.fileItems != null && owner.fileItems!!.isNotEmpty()) {
                        // Differing sizes mean a search result is shown. The matching entry, found
                        // by filePath, is replaced in a new ArrayList so the submitted list is a
                        // new object; equal sizes submit xlsxFiles as it stands.
                        if (owner.fileItems?.size != owner.dataViewModel?.xlsxFiles?.value?.size) {
                            val index = owner.fileItems?.indexOfFirst {
                                (it as FileData).filePath == updatedFile.filePath
                            }
                            if (index != -1 && index != null) {
                                owner.fileItems = owner.fileItems?.let { ArrayList<Any?>(it) }?.apply {
                                    this[index] = updatedFile
                                }
                            }
                            owner.adapter?.submitList(owner.fileItems)
                        } else {
                            owner.adapter?.submitList(owner.dataViewModel?.xlsxFiles?.value)
                        }
                    } else {
                        owner.adapter?.submitList(owner.dataViewModel?.xlsxFiles?.value)
                    }
                }
            }

            // Kind 1 takes a success flag and a path, shows the moved-to-trash toast, then opens
            // SuccessActivity; false does nothing.
            1 -> {
                p as Pair<Boolean, String>
                if (p.first) {
                    ToastHelper.show(
                        owner.requireContext(),
                        owner.getString(R.string.file_move_to_trash),
                        false
                    )
                    owner.startActivity(
                        Intent(owner.requireActivity(), SuccessActivity::class.java)
                            .putExtra("FILE_PATH", p.second)
                    )
                }
            }

            // Kind 2 works like kind 1 with the file-deleted toast.
            2 -> {
                p as Pair<Boolean, String>
                if (p.first) {
                    ToastHelper.show(
                        owner.requireContext(),
                        owner.getString(R.string.file_deleted),
                        false
                    )
                    owner.startActivity(
                        Intent(owner.requireActivity(), SuccessActivity::class.java)
                            .putExtra("FILE_PATH", p.second)
                    )
                }
            }

            // Kind 3 filters pendingFiles by lowercased file name; unlike the kind 7 search of
            // FileListActions, it submits the result without an ad row.
            3 -> {
                p as String?
                val filterList = owner.pendingFiles?.filter {
                    (it as FileData).fileName.lowercase(Locale.ROOT).contains(p!!)
                }
                if (filterList != null) {
                    owner.fileItems = ArrayList(filterList)
                    val list = owner.fileItems
                    if (list!!.size == 0) {
                        (owner.requireBinding() as RecyclerRefreshBinding).header.show()
                        (owner.requireBinding() as RecyclerRefreshBinding).list.hide()
                    } else {
                        (owner.requireBinding() as RecyclerRefreshBinding).header.hide()
                        (owner.requireBinding() as RecyclerRefreshBinding).list.show()
                        owner.adapter?.submitList(list)
                    }
                }
            }

            // Kind 4 resubmits a list: a non-null one as a new copy, null as null.
            4 -> {
                p as List<Any>?
                if (p != null) {
                    owner.adapter?.submitList(p.toList())
                } else {
                    owner.adapter?.submitList(p)
                }
            }

            // Kind 5 handles the more-options press and records the row before opening the dialog.
            5 -> {
                val (file, position) = p as Pair<FileData, Int>

                AnalyticsLogger.logEvent("all_files_listing_file_menu_press", null)

                owner.selectedIndex = position

                // Remember the selected file for the options dialog
                owner.selectedFile = file

                // Show the file options dialog
                val dialog = FileDetailsDialog()
                val activity = owner.requireHostActivity()
                val viewModel = owner.dataViewModel
                val audioViewModel = AppGlobals.fileListViewModel
                if (viewModel != null) {
                    // The last callback is a kind 9 instance of this class, which reaches the
                    // fallback branch; the dialog opens only when dataViewModel is non-null.
                    dialog.setup(
                        activity,
                        file,
                        viewModel,
                        audioViewModel!!,
                        activity.intent.getStringExtra("FILE_EXTENSION_KEY") == "recent",
                        position,
                        FileActionCallback3(owner, file, 3),
                        FileListObservers(owner, 9),

                        )
                    dialog.show(owner.parentFragmentManager, dialog.tag)
                }
            }

            // Kind 6 handles the favourite press: it logs the event and records the row without a
            // dialog.
            6 -> {
                val (file, position) = p as Pair<FileData, Int>
                AnalyticsLogger.logEvent("all_files_listing_file_fvrt_press", null)

                owner.selectedIndex = position
                owner.selectedFile = file
            }

            // Kind 7 receives a loaded list; a null list throws. The list is kept in pendingFiles
            // for searches and pushed to the audio value of AppGlobals.fileListViewModel.
            7 -> {
                p as List<FileData>?
                owner.pendingFiles = p
                AppGlobals.fileListViewModel?.audio?.value = p!!
                (owner.requireBinding() as RecyclerRefreshBinding).progress.hide()

                if (p!!.isEmpty()) {
                    (owner.requireBinding() as RecyclerRefreshBinding).header.show()
                } else {
                    (owner.requireBinding() as RecyclerRefreshBinding).header.hide()
                    // A non-empty fileItems whose size differs from xlsxFiles means a search
                    // result is kept on screen; otherwise the new list is shown.
                    if (owner.fileItems != null && owner.fileItems!!.isNotEmpty()) {
                        if (owner.fileItems?.size != owner.dataViewModel?.xlsxFiles?.value?.size) {
                            owner.adapter?.submitList(owner.fileItems)
                        } else {
                            owner.adapter?.submitList(p)
                        }
                    } else {
                        val adItemList = arrayListOf<Any>()
                        adItemList.addAll(p)
                        // For example, 4 files become three files, "AD_ITEM", then the fourth;
                        // fewer than 4 files get no ad row.
                        if (adItemList.size >= 4) {
                            adItemList.add(3, "AD_ITEM")
                        }
                        owner.adapter?.submitList(adItemList)
                    }
                }
            }

            // Kind 8 takes a new-file flag; null throws, false only logs, and true starts
            // InitCacheJob on the main dispatcher in a new scope.
            8 -> {
                p as Boolean?
                Log.d("de_check_new_file", "observeFileList: xls $p")
                if (p!!) {
                    // Reloads the lists through the home view model.
                    CoroutineScope(Dispatchers.Main).launch(block = InitCacheJob(owner, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            else -> {
                // The fallback covers kind 9 and any other number, recording file and index
                // without an analytics event.
                val (file, position) = p as Pair<FileData, Int>

                owner.selectedIndex = position
                owner.selectedFile = file
            }
        }
        return Unit
    }
}
