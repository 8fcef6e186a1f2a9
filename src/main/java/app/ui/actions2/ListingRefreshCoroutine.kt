package app.ui.actions2

import android.view.View
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity
import com.example.filereader.common.FileData

fun listingRefreshCoroutine(activity: DocumentListingActivity, input: Any?) {
    // Throws on null or non-list input.
    val files = input as List<FileData>
    activity.binding.progressBar.visibility = View.GONE
    activity.binding.recyclerView.visibility = View.VISIBLE
    activity.adapter?.submitList(files)
    val adapter = activity.adapter
    // ListAdapter ignores a resubmitted identical list instance. This forces a full rebind.
    adapter?.notifyDataSetChanged()
}
