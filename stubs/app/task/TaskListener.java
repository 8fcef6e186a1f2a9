// Stand-in for android-pdf-viewer's DocumentSource (createDocument) under the decompiled name
// MultiHolderBinding implements (a file source opened through pdfium).
package app.task;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface TaskListener {
    PdfDocument openDocument(PdfiumCore core, String password) throws IOException;
}
