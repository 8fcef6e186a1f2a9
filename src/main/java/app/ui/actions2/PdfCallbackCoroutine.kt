/*
 * Forwards an ad event name and the viewer activity to PdfViewStateCoroutine and suspends until it
 * finishes on the main dispatcher.
 */
package app.ui.actions2

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pdfCallbackCoroutine(name: String?, activity: PDFViewActivity) {
  withContext(Dispatchers.Main, PdfViewStateCoroutine(name, activity, null) as suspend CoroutineScope.() -> Unit)
}
