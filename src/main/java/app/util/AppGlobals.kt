package app.util

import app.fileops.FileListViewModel

/**
 * App-wide state shared between screens: the file-list view model MainActivity creates, and the
 * password of the PDF that is open in the viewer.
 */
object AppGlobals {
    @JvmField
    var fileListViewModel: FileListViewModel? = null

    /** Cleared when the viewer closes, so the next file does not reuse it. */
    @JvmField
    var pdfPassword: String? = null

    // Other names the Kotlin callers use for the view model.
    var appGlobalViewModel: FileListViewModel?
        get() = fileListViewModel
        set(value) { fileListViewModel = value }
    var mainViewModel: FileListViewModel?
        get() = fileListViewModel
        set(value) { fileListViewModel = value }
    var sharedViewModel: FileListViewModel?
        get() = fileListViewModel
        set(value) { fileListViewModel = value }
}
