// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfWriter.PdfTrailer.
package pdf;

import java.io.IOException;
import java.io.OutputStream;

public class PdfTrailerWriter {
    public PdfTrailerWriter(int size, long offset, PdfRef root, PdfRef info, PdfRef encryption, PdfId fileId, long previousXref) {
    }

    public void write(PdfWriterBase writer, OutputStream output) throws IOException {
        throw new UnsupportedOperationException("iText's stamper internals are not available; use com.lowagie.text.pdf.PdfStamper");
    }
}
