// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfWriter.PdfBody.
package pdf;

import java.io.IOException;

public class PdfBody {
    public long offset;
    private int next = 1;

    public PdfIndirectObject add(PdfItem item, int number, int generation, boolean inObjectStream) {
        return new PdfIndirectObject(new PdfRef(number, generation));
    }

    public int nextNumber() {
        return next++;
    }

    public PdfRef newReference() {
        return new PdfRef(nextNumber(), 0);
    }

    public int size() {
        return next;
    }

    public void writeXrefTable(CountingOutput output, PdfRef root, PdfRef info, PdfRef encryption, PdfId fileId, long previousXref) throws IOException {
        throw new UnsupportedOperationException("iText's stamper internals are not available; use com.lowagie.text.pdf.PdfStamper");
    }
}
