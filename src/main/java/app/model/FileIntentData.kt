package app.model

import java.io.Serializable

/**
 * What MainActivity's intent carries about the file to open: the FileData stored under
 * "filePath" (PdfFileUtils.putFileExtras), and the "KEY_SELECTED_FILE_URI" / "KEY_SELECTED_FILE_NAME"
 * strings.
 */
data class FileIntentData(
    @JvmField val fileData: Serializable?,
    @JvmField val fileUri: String?,
    @JvmField val fileName: String?,
) {
    /** MergeFileCoroutine's name for [fileData] (it was a Triple there). */
    val first: Serializable?
        get() = fileData
}
