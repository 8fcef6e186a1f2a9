package com.example.filereader.common

import java.io.Serializable

/**
 * Text fields default to the four-letter string "null", never a null reference, so they are always
 * safe to display.
 */
data class FileData(
    var id :Int =0,
    var filePath : String ="null",
    var fileName : String ="null",
    var dateCreatedName : String ="null",
    var dateModifiedName : String ="null",
    var sizeName : String ="null",
    var originalDateCreated: Long =0L,
    var originalDateModified: Long =0L,
    var originalSize: Long =0L,
    var isBookmark: Boolean =false,
    var isRecentlyOpened: Boolean =false,
): Serializable
{
    /**
     * The form SuccessActivity calls the constructor in: every value given, followed by the
     * default-argument mask and marker of the compiled call, which are not needed here.
     */
    constructor(
        id: Int, filePath: String, fileName: String, dateCreatedName: String, dateModifiedName: String,
        sizeName: String, originalDateCreated: Long, originalDateModified: Long, originalSize: Long,
        isBookmark: Boolean, isRecentlyOpened: Boolean, mask: Int, marker: Any?,
    ) : this(id, filePath, fileName, dateCreatedName, dateModifiedName, sizeName, originalDateCreated,
        originalDateModified, originalSize, isBookmark, isRecentlyOpened)
}
