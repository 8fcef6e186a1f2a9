/*
 * Search screen that lists one category of files, picked by the FILE_EXTENSION_KEY extra, and
 * filters it as the user types. createBinding inflates the layout by hand and checks each required
 * child view. initViews connects the adapter to the matching LiveData from the shared
 * fileViewModel, observes ad state, and attaches the search box, cancel, back and back-press
 * handlers. File actions return through renameFile and performFileAction. Each shows a loading
 * state and hands the work to FileActions with a callback that receives the outcome.
 */
package com.example.alldocumentreader.ui.actiivites

import app.util.AppGlobals
import app.util.statusBarColor
import app.ads.AdSlotConfig
import app.documents.ui.ActionHandler
import app.documents.ui.FileListAdapter
import app.listeners.RenameFileListener
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.events.ObserverHolder
import app.filedialog.SearchTextWatcher
import com.example.alldocumentreader.R
import com.example.filereader.common.FileData
import ui.overlay.TickListener
import app.ui.actions2.ActionClickListener
import app.ui.actions2.FileActionResult
import app.ui.actions2.ObserverFunctionAdapter
import app.ui.actions2.SearchResultHandler
import app.reader2.BaseActivity
import app.fileops.FileActions
import app.ui2.RecyclerFooterBinding as MultiHolderBinding
import app.ui2.MultiHolderBinding as RecyclerFooterBinding

class FileSearchActivity : BaseActivity(), RenameFileListener, TickListener {
    @JvmField var allFiles: List<FileData>? = null
    @JvmField var filteredFiles: List<FileData>? = null
    @JvmField var fileListAdapter: FileListAdapter? = null


    /**
     * Starts at DEFAULT_POSITION, which is 0, the first row; this class never changes it.
     */
    @JvmField var selectedIndex: Int = DEFAULT_POSITION

    @JvmField var selectedFile: FileData? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }


    override fun createBinding(): ViewBinding {
        val rootView = layoutInflater.inflate(2131558430, null, false) // Inflate layout
        // id is reassigned before each lookup, so if a lookup fails, the error below names the
        // view that was missing.
        var id = R.id.rvFileList
        val rvFileList = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
        if (rvFileList != null) {
            val root = rootView as ConstraintLayout
            id = R.id.fcv_native_file_list
            val fcvNativeFileList = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
            if (fcvNativeFileList != null) {
                id = R.id.admobBanner
                val admobBannerView = ViewBindings.findChildViewById<View>(rootView, id)
                if (admobBannerView != null) {
                    val admobBanner = AdSlotConfig.bind(admobBannerView)
                    id = R.id.clSearch
                    // clSearch only has to exist; it is not kept in the binding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) != null) {
                        id = R.id.llRemoveAds
                        val removeAdsView = ViewBindings.findChildViewById<View>(rootView, id)
                        if (removeAdsView != null) {
                            // The llRemoveAds view is bound only to check it is present; the
                            // result is discarded.
                            RecyclerFooterBinding.bind(removeAdsView)
                            return MultiHolderBinding(root, rvFileList, fcvNativeFileList, admobBanner)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, e.g.
        // R.id.admobBanner when the banner view was absent.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {

        statusBarColor(R.color.white_smoke)

        fileListAdapter =
            FileListAdapter(this, fileViewModel, this, SearchResultHandler(this, 4), SearchResultHandler(this, 5))

        (binding as MultiHolderBinding).rvFileList.adapter = fileListAdapter
        (binding as MultiHolderBinding).rvFileList.layoutManager = LinearLayoutManager(this)



        // A missing or unknown value leaves dataToShow null, so no list is observed and the list
        // stays empty.
        val fileType = intent.getStringExtra("FILE_EXTENSION_KEY")

        // Pick the file list that matches the requested type
        val dataToShow = when (fileType) {
            ".pdf" -> fileViewModel.pdfFiles
            ".txt" -> fileViewModel.txtFiles
            ".docx" -> fileViewModel.docxFiles
            ".pptx" -> fileViewModel.pptxFiles
            ".xlsx" -> fileViewModel.xlsxFiles
            "bookmark" -> fileViewModel.bookmarkedFiles
            "OTHER" -> fileViewModel.otherFiles
            "recent" -> fileViewModel.recentFiles
            "all" -> fileViewModel.allFiles
            else -> null
        }

        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed;
        // the handler also receives the LiveData itself.
        dataToShow?.let { liveData ->
            liveData.observe(this, ObserverFunctionAdapter(1, ActionHandler(5, this, liveData)))
        }

        fileViewModel.bannerAd.observe(this, ObserverFunctionAdapter(1, SearchResultHandler(this, 0)))
        // appGlobalViewModel is set in MainActivity's initViews; while it is null, this observer
        // is not attached.
        AppGlobals.appGlobalViewModel?.adsInitialized?.observe(
            this, ObserverFunctionAdapter(1, SearchResultHandler(this, 3))
        )

        (binding as MultiHolderBinding).admobBanner.edSearch.addTextChangedListener(SearchTextWatcher(1, this))

        (binding as MultiHolderBinding).admobBanner.ivCancel.setOnClickListener(ActionClickListener(this, 0))

        (binding as MultiHolderBinding).admobBanner.ivBack.setOnClickListener(ActionClickListener(this, 1))


        // Registered with this activity as owner, so the callback is removed with the activity.
        onBackPressedDispatcher.addCallback(this, ObserverHolder(3, this))
    }



    /**
     * Required by the listener interface; this screen ignores sort changes.
     */
    override fun onSortChanged(eventName: String, data: String) {

    }

    /**
     * Triggered when the user confirms a file action.
     * Looks up the file's position and delegates the action to FileActions.
     */
    override fun renameFile(
        context: Context,
        file: FileData,
        action: String,
        callback: ((FileData) -> Unit)?
    ) {
        // Matched by filePath, so any FileData instance for the same file is found; each element
        // is cast to FileData, so the list must hold only FileData. Result is null without an
        // adapter or list, and -1 when the file is not listed.
        val realIndex = fileListAdapter
            ?.currentList
            ?.let { list ->
                list.indexOfFirst { (it as FileData).filePath == file.filePath }
            }

        showLoading()
        // realIndex goes to the callback as it is, including null or -1.
        FileActions.performAction(this, file, action, ActionHandler(4, this, realIndex))
    }

    /**
     * Any action other than exactly "DELETE" goes to modifyFile; the comparison is case-sensitive.
     */
    fun performFileAction(context: Context, file: FileData, action: String) {
        if (action == "DELETE") {
            showLoading()
            FileActions.deleteFile(context, file, FileActionResult(this, file, 0))
        } else {
            showLoading()
            FileActions.modifyFile(context, file, FileActionResult(this, file, 1))
        }
    }

    /**
     * Required by TickListener; ticks are ignored here.
     */
    override fun onTick(count: Long) {}

}
