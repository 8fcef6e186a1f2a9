/*
 * Toggles one FileItem in the view model's selected-file list on the main thread, matching entries
 * by filePath, and then runs the callback.
 */
package app.files2

import kotlinx.coroutines.CoroutineScope
import model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentFilesUpdater(
    private val owner: FileSelectionViewModel,
    private val item: FileItem,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update(): Unit = withContext(Dispatchers.Main) {

        // A copy is edited and assigned back; a missing value starts from an empty list.
        val currentFileList = (owner.selectedFiles.value as List<FileItem>? ?: emptyList()).toMutableList()
        val left = currentFileList.firstOrNull { it.fileData?.filePath == item.fileData?.filePath }

        // A path already present is removed. Otherwise the item is added only below ten entries,
        // so with ten selected the list comes back unchanged.
        if (left != null) {
            currentFileList.remove(left)

        } else if (currentFileList.size < 10) {
            currentFileList.add(item)
        }

        owner.selectedFiles.value = currentFileList
        withContext(Dispatchers.Main) { callback() }
    }
}
