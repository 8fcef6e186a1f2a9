/*
 * Routes a PDFViewActivity's viewer, bookmark, password, ad, rename and recent-file events to the
 * matching view, view-model and coroutine work. Each instance is a one-argument function fixed to
 * one eventType, so a single class serves as many distinct callbacks. Most types expect a String
 * event name, and type 9 expects a FileData. Handlers chain by creating new instances: the
 * password handler reloads with type 10, and ad handlers 3 and 5 pass types 8 and 7 to showAd.
 * Every branch works on pdfViewBinding and on the activity's fileData, which may be null.
 */
package app.ui.actions2

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.alldocumentreader.R
import com.example.alldocumentreader.ui.actiivites.PDFViewActivity
import com.example.filereader.common.FileData
import app.dialogs.FileNameDialog
import iterables.ActivityCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.nativeads.NativeAdHolder
import app.util.AppGlobals
import app.util.FileInfoDialog
import app.util.PdfFileUtils.loadPdfIntoView
import app.util.ToastHelper
import app.util.hide
import app.util.isLandscape
import app.util.setWidthMatchConstraint
import app.util.show
import app.util.slideInFromBottom
import app.util.slideInFromTop
import app.util.slideOutDown
import app.util.slideOutUp
import com.github.barteksc.pdfviewer.PDFView
import work.FileUpdateRunnable

/**
 * Handles PDF viewer, ad and file events; the handled event set is chosen by [eventType].
 */
class PdfEventHandler(private val activity: PDFViewActivity, private val eventType: Int) :
    (Any?) -> Unit {
    /**
     * Each branch casts eventName to the type its eventType expects, and a value of another type,
     * or null where a String is cast, makes the cast throw. Names that a branch does not list have
     * no effect.
     */
    override operator fun invoke(eventName: Any?) {
        when (eventType) {
            0 -> { // Primary handler
                val primaryEvent = eventName as String
                when (primaryEvent) {
                    "LOADED" -> {
                        activity.loadAds()
                        activity.pdfViewBinding.animationView.setVisibility(View.GONE)
                        // Handler() binds to the calling thread's Looper, so this branch needs a
                        // thread that has one. Type 0 calls loadAds before hiding the animation
                        // and posts PdfRefreshRunnable with 0 one second later, while type 10
                        // hides first and posts it with 1.
                        Handler().postDelayed(PdfRefreshRunnable(activity, 0), 1000)
                    }

                    "ON_TAP" -> {
                        // Both bars toggle together based only on controlsLayout: if it is
                        // visible, both slide out, and otherwise both slide in. The visibility of
                        // bottomLayout is never checked.
                        val isControlsVisible: Boolean =
                            activity.pdfViewBinding.controlsLayout.getVisibility() == View.VISIBLE
                        if (isControlsVisible) {
                            slideOutUp(activity.pdfViewBinding.controlsLayout)
                            slideOutDown(activity.pdfViewBinding.bottomLayout)
                        } else {
                            slideInFromTop(activity.pdfViewBinding.controlsLayout)
                            slideInFromBottom(activity.pdfViewBinding.bottomLayout)
                        }
                    }

                    "PASSWORD_PROTECTED" -> activity.showFileBottomSheet()
                    "WRONG_PASSWORD" -> Toast.makeText(
                        activity, "wrong password", Toast.LENGTH_SHORT
                    ).show()

                    "LOADING" -> {}
                    "ENCRYPTED_FILE" -> if (activity.fileData != null) {
                        // The null check guards the !!. The finish action here uses 0, while type
                        // 10 uses 2.
                        FileInfoDialog.show(
                            activity, activity.fileData!!, PdfFinishAction(activity, 0)
                        )
                    }

                    else -> {}
                }
            }

            // Each bookmark event updates three things in order: the previous button's selected
            // state, the global file list (only when one is registered and fileData is set), and
            // the activity's file view model, which is followed by the toast. With a null
            // fileData, only the button changes.
            1 -> { // Bookmark handler
                val bookmarkEvent = eventName as String
                if (bookmarkEvent == "BOOKMARK_ADD") {
                    activity.pdfViewBinding.previousButton.setSelected(true)
                    val updatedFile =
                        if (activity.fileData != null) activity.fileData!!.copy(
                            isBookmark = true
                        ) else null
                    if (updatedFile != null) {
                        AppGlobals.fileListViewModel?.updateFile(updatedFile)
                    }
                    val viewModel = activity.fileViewModel
                    val currentFile = activity.fileData
                    if (currentFile != null) {
                        // setBookmarked receives the activity's current fileData together with the
                        // flag, not the copy that was sent to the global list.
                        viewModel.setBookmarked(currentFile, true)
                        ToastHelper.show(
                            activity, activity.getString(R.string.bookmark_added), false
                        )
                    }
                } else if (bookmarkEvent == "BOOKMARK_REMOVE") {
                    // This mirrors BOOKMARK_ADD, with the flag set to false and the
                    // removed-bookmark message.
                    activity.pdfViewBinding.previousButton.setSelected(false)
                    val updatedFile =
                        if (activity.fileData != null) activity.fileData!!.copy(
                            isBookmark = false
                        ) else null
                    if (updatedFile != null) {
                        AppGlobals.fileListViewModel?.updateFile(updatedFile)
                    }
                    val viewModel = activity.fileViewModel
                    val currentFile = activity.fileData
                    if (currentFile != null) {
                        viewModel.setBookmarked(currentFile, false)
                        ToastHelper.show(
                            activity, activity.getString(R.string.bookmark_removed), false
                        )
                    }
                }
            }

            2 -> { // Password handler
                val password = eventName as String
                // The password is stored globally before the reload, and reload events go to type
                // 10. A null filePath becomes an empty string.
                AppGlobals.pdfPassword = password
                loadPdfIntoView(
                    activity.pdfViewBinding.pdfView,
                    activity,
                    password,
                    activity.filePath ?: "",
                    PdfEventHandler(activity, 10)
                )
            }

            3 -> { // Ad load result
                val adEvent = eventName as String
                if (adEvent == "LOADED") {
                    // Display results go to type 8. On load failure, loading continues in
                    // lifecycleScope, so it is cancelled when the activity is destroyed.
                    NativeAdHolder.readerLock.getInstance().showAd(
                        activity,
                        activity,
                        activity.pdfViewBinding.toolbar.container,
                        PdfEventHandler(activity, 8)
                    )
                } else if (adEvent == "LOAD_FAILED") {
                    activity.lifecycleScope.launch(block = PdfViewLoadingCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            // Hides views only: LOADED hides the toolbar subscribe view, and LOAD_FAILED hides the
            // whole contentLayout.
            4 -> { // Hides the ad views on the ad load result
                val showTabsEvent = eventName as String
                if (showTabsEvent == "LOADED") {
                    hide(activity.pdfViewBinding.toolbar.subscribe)
                } else if (showTabsEvent == "LOAD_FAILED") {
                    hide(activity.pdfViewBinding.contentLayout)
                }
            }

            5 -> { // Ad load result
                val nativeAdEvent = eventName as String
                if (nativeAdEvent == "LOADED") {
                    // Same as type 3, except display results go to type 7 and the failure path
                    // runs loadPdfCoroutine.
                    NativeAdHolder.readerLock.getInstance().showAd(
                        activity,
                        activity,
                        activity.pdfViewBinding.toolbar.container,
                        PdfEventHandler(activity, 7)
                    )
                } else if (nativeAdEvent == "LOAD_FAILED") {
                    activity.lifecycleScope.launch { loadPdfCoroutine(activity) }
                }
            }

            // Identical to type 4.
            6 -> { // Hides the ad views on the ad load result
                val setupEvent = eventName as String
                if (setupEvent == "LOADED") {
                    hide(activity.pdfViewBinding.toolbar.subscribe)
                } else if (setupEvent == "LOAD_FAILED") {
                    hide(activity.pdfViewBinding.contentLayout)
                }
            }

            // Every event name is forwarded, not only load results. The coroutine runs in
            // lifecycleScope, so it is cancelled once the activity is destroyed.
            7 -> { // Ad callback
                val adEvent = eventName as String
                activity.lifecycleScope.launch {
                    pdfCallbackCoroutine(adEvent, activity)
                }
            }

            // DISPLAY shows contentLayout and hides the subscribe view. DISPLAY_FAILED hides
            // contentLayout and leaves the subscribe view as it was.
            8 -> { // Ad display result
                val displayEvent = eventName as String
                if (displayEvent == "DISPLAY") {
                    show(activity.pdfViewBinding.contentLayout)
                    hide(activity.pdfViewBinding.toolbar.subscribe)
                } else if (displayEvent == "DISPLAY_FAILED") {
                    hide(activity.pdfViewBinding.contentLayout)
                }
            }

            9 -> { // Renamed file result
                // This type expects the renamed FileData, and any other argument makes the cast
                // throw.
                val actionFile = eventName as FileData
                if (AppGlobals.fileListViewModel != null) {
                    // When a global list view model exists but fileData is null, this return
                    // leaves invoke, so the save, the delayed update and the label change below do
                    // not run. With no list view model, they all still run.
                    val currentFile = activity.fileData ?: return
                    AppGlobals.fileListViewModel!!.replaceFile(currentFile, actionFile)
                }
                // This is a new scope on Dispatchers.IO, not lifecycleScope, so the save is not
                // cancelled when the activity is destroyed.
                CoroutineScope(Dispatchers.IO).launch {
                    (PdfSaveFavoriteCoroutine(activity, actionFile, null) as suspend CoroutineScope.() -> Unit)(this)
                }
                // FileUpdateRunnable with 21 runs 500 ms later on the calling thread's Looper,
                // after the list replacement and the save have started.
                Handler().postDelayed(
                    FileUpdateRunnable(
                        21, activity, actionFile
                    ), 500L
                )
                // The label shows the new name at once, before the delayed update runs.
                activity.pdfViewBinding.pageLabel.setText(actionFile.fileName)
            }

            // Type 2 creates this handler for the password reload. Compared with type 0, it adds a
            // toast on PASSWORD_PROTECTED and has no WRONG_PASSWORD branch, so that name falls to
            // else and does nothing.
            10 -> { // PDF load events
                val defaultEvent = eventName as String
                when (defaultEvent) {
                    "LOADED" -> {
                        activity.pdfViewBinding.animationView.setVisibility(View.GONE)
                        activity.loadAds()
                        Handler().postDelayed(PdfRefreshRunnable(activity, 1), 1000)
                    }

                    "ON_TAP" -> {
                        val isControlsVisible: Boolean =
                            activity.pdfViewBinding.controlsLayout.getVisibility() == View.VISIBLE
                        if (isControlsVisible) {
                            slideOutUp(activity.pdfViewBinding.controlsLayout)
                            slideOutDown(activity.pdfViewBinding.bottomLayout)
                        } else {
                            slideInFromTop(activity.pdfViewBinding.controlsLayout)
                            slideInFromBottom(activity.pdfViewBinding.bottomLayout)
                        }
                    }

                    "PASSWORD_PROTECTED" -> {
                        activity.showFileBottomSheet()
                        ToastHelper.show(
                            activity, activity.getString(R.string.pdf_file_is_password_protected),
                            true
                        )
                    }

                    "ENCRYPTED_FILE" -> if (activity.fileData != null) {
                        FileInfoDialog.show(
                            activity, activity.fileData!!, PdfFinishAction(activity, 2)
                        )
                    }

                    else -> {}
                }
            }

            // Only RECENT_ADD has an effect, and fileData is passed as is, even when it is null.
            11 -> { // Add to recent
                val recentEvent = eventName as String
                if (recentEvent == "RECENT_ADD") {
                    activity.fileViewModel.addToRecent(activity.fileData)
                }
            }

            else -> {
                // Any eventType outside 0 to 11, such as 12 or -1, lands here and handles toolbar
                // actions by name.
                val defaultAction = eventName as String
                when (defaultAction) {
                    "RENAME" -> {
                        val fileNameDialog = FileNameDialog()
                        if (activity.fileData != null) {
                            fileNameDialog.configure(
                                activity,
                                activity.fileData!!,
                                ActivityCallback(10)
                            )
                            fileNameDialog.show(
                                activity.supportFragmentManager,
                                fileNameDialog.tag
                            )
                        }
                    }

                    "ROTATE" -> {
                        // isLandscape is read before the requested orientation takes effect.
                        // Example: in portrait it returns false, so landscape is requested and
                        // setWidthMatchConstraint receives true, as long as the configuration has
                        // not changed between the two checks.
                        activity.setRequestedOrientation(if (isLandscape(activity)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        setWidthMatchConstraint(
                            activity.pdfViewBinding.pdfView,
                            !isLandscape(activity)
                        )
                    }

                    "EYE_PROTECTION" -> {
                        // Eye protection toggles on the EYE_PROTECT key in the EYE_PROTECT_FILE
                        // preferences. When the key is absent it reads false, so protection is
                        // enabled.
                        val settingsPrefs = activity.getSharedPreferences(
                            "EYE_PROTECT_FILE",
                            Context.MODE_PRIVATE
                        )
                        if (settingsPrefs.getBoolean("EYE_PROTECT", false)) {
                            activity.disableEyeProtection(true)
                        } else {
                            activity.enableEyeProtection(true)
                        }
                    }

                    "ADD_BOOKMARK" -> activity.pdfViewBinding.previousButton.setSelected(true)
                    "GOTO_PAGE" -> {}
                    "REMOVE_BOOKMARK" -> activity.pdfViewBinding.previousButton.setSelected(false)
                    else -> {}
                }
            }
        }
    }
}

// The viewer's view helpers are extensions in app.util; these keep the calls above in call form.
private fun hide(view: View) = view.hide()

private fun show(view: View) = view.show()

private fun isLandscape(context: Context) = context.isLandscape()

/**
 * ROTATE passes the negated landscape flag, so enable is true when the check found portrait.
 */
private fun setWidthMatchConstraint(pdfView: PDFView, enable: Boolean) = pdfView.setWidthMatchConstraint(enable)
