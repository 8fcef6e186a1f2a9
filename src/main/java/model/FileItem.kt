package model

import com.example.filereader.common.FileData
import java.io.Serializable

/** A file chosen for an action, with the password that opens it when the PDF is locked. */
data class FileItem(
    @JvmField val fileData: FileData?,
    @JvmField val password: String?,
) : Serializable {
    /** The name several decompiled callers use for [fileData]. */
    @JvmField val data: FileData? = fileData

    /** The name the merge job (ExportPdfCoroutine) uses for [fileData]. */
    @JvmField val file: FileData? = fileData

    companion object {
        /** A copy of [item] that carries [password]. */
        @JvmStatic
        fun withPassword(item: FileItem, password: String?): FileItem = item.copy(password = password)
    }
}
