/*
 * Shows the ad from the backup provider's reader-back state and wraps action in a kind 0
 * DismissHandler.
 */
package app.ui.actions2

import app.ads4.AdManager
import com.example.alldocumentreader.ui.actiivites.PDFViewActivity

suspend fun pdfViewStartCoroutine(pd: PDFViewActivity, action: () -> Unit) {
    AdManager.backupProvider.getReaderBackState().showAd(pd, DismissHandler(action, 0))
}
