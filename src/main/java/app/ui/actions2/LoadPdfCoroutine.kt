package app.ui.actions2

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the PDF view setup on the main dispatcher.
 */
suspend fun loadPdfCoroutine(activity: PDFViewActivity) {
  // Suspends until setup finishes, then resumes on the caller's dispatcher.
  withContext(Dispatchers.Main, PdfViewSetupCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
}
