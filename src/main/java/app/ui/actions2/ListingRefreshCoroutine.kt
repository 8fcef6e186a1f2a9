/*
 * Shows the given list as loaded: it hides the progress bar, submits the list without an ad item
 * and forces a full rebind. The input must be a non-null List<FileData>.
 */
package app.ui.actions2

import android.view.View
import app.ui2.ListHeaderBinding
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity
import com.example.filereader.common.FileData

fun listingRefreshCoroutine(activity: DocumentListingActivity, input: Any?) {
    val files = input as List<FileData>
    (activity.binding as ListHeaderBinding).progressBar.visibility = View.GONE
    (activity.binding as ListHeaderBinding).recyclerView.visibility = View.VISIBLE
    activity.adapter?.submitList(files)
    val adapter = activity.adapter
    adapter?.notifyDataSetChanged()
}
