/*
 * Looks up the entry at the activity's selectedPosition in the given snapshot and asks the view
 * model to replace it with the renamed data.
 */
package app.ui.actions2

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity
import com.example.filereader.common.FileData

fun listingRenameCoroutine(activity: DocumentListingActivity, data: FileData, files: MutableList<FileData>?) {
    val viewModel = activity.getDataViewModel()
    val previous = files?.get(activity.selectedPosition) as FileData
    viewModel.replaceFile(data, previous)
}
