/*
 * Acts as one callback object for DocumentListFragment whose behavior is chosen by the kind number
 * given at construction, so a single class serves many list, dialog and observer callbacks. Each
 * call casts the untyped argument to the shape its kind expects and updates the fragment's shared
 * state. That state is selectedPosition and pendingFile for the chosen row, pendingList for the
 * last loaded list, and fileList for the current search result. Kind 6 rebuilds the bookmarked row
 * from pendingFile, so it does nothing unless kind 0, 2 or the fallback ran first. Kind 7 filters
 * pendingList, so it needs kind 4 to have stored a list.
 */
package app.filelist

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
import app.ui2.RecyclerLoadingBinding2
import app.util.hide
import app.util.show
import kotlinx.coroutines.CoroutineScope as Scope
import java.util.Locale

/**
 * Implements the one-argument function type so an instance can be passed wherever an (Any?) -> Any
 * lambda is expected; every kind returns Unit.
 */
internal class FileListActions(
    private val owner: DocumentListFragment,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * Only the outer type (Pair, List, Boolean, String) is checked by each cast; element types are
     * not, so a wrongly shaped argument fails only where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 handles the more-options press on a row, given as a file and its
                // position.
                val (file, index) = p as Pair<FileData, Int>

                AnalyticsLogger.logEvent("all_files_listing_file_menu_press", null)

                // The position is kept on the fragment so later callbacks, such as the bookmark
                // result in kind 6, act on the same row.
                owner.selectedPosition = index

                Log.d("de_check_position", "moreOptionClick: ${owner.selectedPosition}")

                // Remember the selected file for the options dialog
                owner.pendingFile = file

                // Show the file options dialog
                val dialog = FileDetailsDialog()
                val activity = owner.requireHostActivity()
                val viewModel = owner.dataViewModel
                val audioViewModel = AppGlobals.fileListViewModel
                // With no dataViewModel, the row is still recorded but no dialog opens.
                if (viewModel != null) {
                    // The dialog gets a kind 9 instance of this class, which lands in the fallback
                    // branch and records file and position without logging an event; the recent
                    // flag is true only when the host intent's FILE_EXTENSION_KEY extra equals
                    // "recent".
                    dialog.setup(
                        activity,
                        file,
                        viewModel,
                        audioViewModel!!,
                        activity.intent.getStringExtra("FILE_EXTENSION_KEY") == "recent",
                        index,
                        FileActionHandler3(file, owner, 3),
                        FileListActions(owner, 9),
                    )
                    dialog.show(owner.parentFragmentManager, dialog.tag)
                }
            }

            // Kind 1 takes a success flag and a file path; on false nothing happens.
            1 -> {
                p as Pair<Boolean, String>
                if (p.first) {
                    owner.startActivity(
                        Intent(owner.requireActivity(), SuccessActivity::class.java)
                            .putExtra("FILE_PATH", p.second)
                    )
                }
            }

            // Kind 2 handles the favourite press: it records the row the same way as kind 0 but
            // opens no dialog.
            2 -> {
                val (file, position) = p as Pair<FileData, Int>

                AnalyticsLogger.logEvent("all_files_listing_file_fvrt_press", null)

                owner.selectedPosition = position

                Log.d("de_check_position", "observeFileList: ${owner.selectedPosition}")

                owner.pendingFile = file
            }

            // Kind 3 works like kind 1 but shows the file-deleted toast before opening
            // SuccessActivity.
            3 -> {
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

            // Kind 4 receives a freshly loaded file list; pendingList keeps it as the base that
            // searches in kind 7 filter.
            4 -> {
                p as List<FileData>?
                owner.pendingList = p
                // A null list throws here, before any view is touched.
                AppGlobals.fileListViewModel?.allFiles?.value = p!!
                (owner.requireBinding() as RecyclerLoadingBinding2).progress.hide()
                // An empty list only shows the header and leaves the adapter's contents unchanged.
                if (p!!.isEmpty()) {
                    (owner.requireBinding() as RecyclerLoadingBinding2).header.show()
                } else {
                    (owner.requireBinding() as RecyclerLoadingBinding2).header.hide()
                    if (owner.fileList != null && owner.fileList!!.isNotEmpty()) {
                        // Differing sizes mean a search result is on screen, so it is kept; for
                        // example, fileList with 3 items against 10 in allFiles resubmits the 3.
                        // Equal sizes show the new list without an ad row.
                        if (owner.fileList?.size != owner.dataViewModel?.allFiles?.value?.size) {
                            Log.d("check_submit_list", "all fragment: 5")
                            owner.adapter?.submitList(owner.fileList)
                        } else {
                            Log.d("check_submit_list", "all fragment: 6")
                            owner.adapter?.submitList(p)
                        }
                    } else {
                        // The ad row goes in as the search results (kind 7) get it.
                        val adItemList = arrayListOf<Any>()
                        adItemList.addAll(p)
                        // For example, 5 files become file 0, file 1, file 2, "AD_ITEM", file 3,
                        // file 4; with 3 files no ad row is added.
                        if (adItemList.size >= 4) {
                            adItemList.add(3, "AD_ITEM")
                        }
                        owner.adapter?.submitList(adItemList)
                    }
                }
            }

            // Kind 5 takes a new-file flag; null throws, and false only logs.
            5 -> {
                p as Boolean?
                Log.d("de_check_new_file", "observeFileList: $p")
                if (p!!) {
                    // Reloads the lists through the home view model.
                    CoroutineScope(Dispatchers.Main).launch(block = AppStartupCoroutine(owner, null) as suspend Scope.() -> Unit)
                }
            }

            // Kind 6 takes the new bookmark state for the file recorded in pendingFile; with no
            // recorded file nothing is saved or submitted.
            6 -> {
                p as Boolean?
                val updatedFile = owner.pendingFile?.copy(isBookmark = p!!)
                owner.pendingFile?.let {
                    owner.dataViewModel?.setBookmarked(it, p!!)
                }
                if (updatedFile != null) {
                    val dt = owner.fileList
                    if (dt != null && dt.isNotEmpty()) {
                        // The same size test as kind 4 decides whether the search result or the
                        // full list is shown.
                        if (owner.fileList?.size != owner.dataViewModel?.allFiles?.value?.size) {
                            // The match is by filePath; fileList holds only FileData, because kind
                            // 7 fills it from the filtered files and adds the ad row only to the
                            // copy it submits.
                            val index = owner.fileList?.indexOfFirst {
                                (it as FileData).filePath == updatedFile.filePath
                            }

                            if (index != -1 && index != null) {
                                // Building a new ArrayList makes the submitted list a different
                                // object from the one submitted before, rather than the same one
                                // changed in place.
                                owner.fileList = owner.fileList?.let { ArrayList<Any?>(it) }?.apply {
                                    this[index] = updatedFile
                                }
                            }
                            Log.d("check_submit_list", "all fragment: 1")
                            owner.adapter?.submitList(owner.fileList)
                        } else {
                            Log.d("check_submit_list", "all fragment: 2")
                            owner.adapter?.submitList(owner.dataViewModel?.allFiles?.value)
                        }
                    } else {
                        Log.d("check_submit_list", "all fragment: 3")
                        owner.adapter?.submitList(owner.dataViewModel?.allFiles?.value)
                    }
                }
            }

            // Kind 7 takes a search query. File names are lowercased before the contains test, so
            // "rep" matches "Report.pdf" through "report.pdf".
            7 -> {
                p as String?
                val filterList = owner.pendingList?.filter {
                    (it as FileData).fileName.lowercase(Locale.ROOT).contains(p!!)
                }

                if (filterList != null) {
                    owner.fileList = ArrayList(filterList)
                    val list = owner.fileList
                    if (list!!.size == 0) {
                        (owner.requireBinding() as RecyclerLoadingBinding2).header.show()
                        (owner.requireBinding() as RecyclerLoadingBinding2).list.hide()
                    } else {
                        (owner.requireBinding() as RecyclerLoadingBinding2).header.hide()
                        (owner.requireBinding() as RecyclerLoadingBinding2).list.show()
                        // The ad row goes into a copy only, so fileList keeps its file-only
                        // contents for kinds 4 and 6.
                        owner.adapter?.submitList(ArrayList<Any?>(list).apply { if (size >= 4) add(3, "AD_ITEM") })
                    }
                    // This runs whether the result is empty or not, once a filtered list exists.
                    owner.adapter?.notifyDataSetChanged()
                }
            }

            // Kind 8 resubmits a list; toList hands the adapter a new list object, and a null
            // argument submits null.
            8 -> {
                p as List<Any>?
                Log.d("check_submit_list", "all fragment: 4")
                owner.adapter?.submitList(p?.toList())
            }

            else -> {
                // The fallback covers kind 9, used by the options dialog, and any other number: it
                // records file and position with no analytics event.
                val (file, position) = p as Pair<FileData, Int>

                owner.selectedPosition = position

                Log.d("de_check_position", "observeFileList: ${owner.selectedPosition}")

                owner.pendingFile = file
            }
        }
        return Unit
    }
}
