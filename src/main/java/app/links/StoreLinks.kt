package app.links

import android.net.Uri

/**
 * Links to this app's store listing.
 */
object StoreLinks {
    /**
     * The Play Store app's own link, for when no app opens the web listing.
     */
    @JvmField
    val fallbackUri: Uri = Uri.parse("market://details?id=pdf.reader.pdfviewer.pdfeditor.documentreader")
}
