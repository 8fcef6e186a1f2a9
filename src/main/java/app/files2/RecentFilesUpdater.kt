package app.files2

import app.model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentFilesUpdater(
    private val owner: FilesFragment,
    private val item: FileItem,
    private val callback: () -> Unit
) {

    suspend fun update() {

        val currentFileList = (owner.viewModel.fileList.value ?: emptyList()).toMutableList()
        // Entries are matched by file path only.
        val left = currentFileList.firstOrNull { it.fileData.filePath == item.fileData.filePath }

        // A present item is removed. A new one is added only below 10 entries, so at 10 it is
        // dropped.
        if (left != null) {
            currentFileList.remove(left)

        } else if (currentFileList.size < 10) {
            currentFileList.add(item)
        }

        owner.viewModel.fileList.value = currentFileList
        withContext(Dispatchers.Main) { callback() }
    }
}
