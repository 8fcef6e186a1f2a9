/*
 * Runs one of two actions for a FileMenuDialog, chosen by kind. With kind 0 it applies a bookmark
 * add or remove command string. That path sets the icon's selected state and passes a command to
 * owner.callback. It then saves a copy of fileData with the new flag through printHelper and
 * favoriteManager, and shows a toast. Any other kind reads a page number from a search bar and
 * moves the owner's pdfView to that page.
 */
package app.dialogs

import app.ui2.SearchBarBinding
import app.util.ToastHelper
import com.example.alldocumentreader.R

internal class BookmarkPageAction(
    private val owner: FileMenuDialog,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Strings other than the two commands fall through with no effect.
                val action = value as String
                if (action == "BOOKMARK_ADD") {
                    owner.binding?.iconB?.isSelected = true
                    owner.callback("ADD_BOOKMARK")
                    owner.fileData?.copy(isBookmark = true)?.let {
                        owner.printHelper?.updateFile(it)
                        owner.favoriteManager?.setBookmarked(owner.fileData!!, true)
                    }
                    owner.context?.let { ToastHelper.showToast(it, owner.getString(R.string.raw_txt_82), true) }
                } else if (action == "BOOKMARK_REMOVE") {
                    owner.binding?.iconB?.isSelected = false
                    owner.callback("REMOVE_BOOKMARK")
                    owner.fileData?.copy(isBookmark = false)?.let {
                        owner.printHelper?.updateFile(it)
                        owner.favoriteManager?.setBookmarked(owner.fileData!!, false)
                    }
                    owner.context?.let { ToastHelper.showToast(it, owner.getString(R.string.raw_txt_139), true) }
                }
            }
            else -> {
                val s = value as SearchBarBinding
                owner.pdfView?.let {
                    val v = it
                    val totalPageNow = owner.displayMode
                    val page = s.input.text.toString().toLongOrNull()
                    // The page is 1-based and must lie in 1..owner.displayMode. For example, with
                    // displayMode 10, "10" jumps to index 9, while "0", "11" or non-numeric text
                    // only shows a toast.
                    if (page == null || page !in 1L..totalPageNow.toLong()) {
                        ToastHelper.showToast(v.context, "Invalid Page number.", false)
                    } else {
                        it.jumpTo((page - 1).toInt())
                    }
                }
            }
        }
        return Unit
    }
}
