// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. the internal PdfDocument.
package pdf;

import java.util.HashMap;

public class DocumentModel {
    public final HashMap namedDestinations = new HashMap();
    public final HashMap attachments = new HashMap();

    public void attachWriter(PdfWriterBase writer) {
    }
}
