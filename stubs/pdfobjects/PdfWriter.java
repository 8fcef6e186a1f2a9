// Stand-in for an iText 5 internal (iText is not used here) for the annotation code (PdfAnnotationsImp
// .rotateAnnotations) copied into app.holder.HolderWrapper; OpenPDF's own copy is what runs when the app writes PDFs.
package pdfobjects;

import java.io.IOException;

public class PdfWriter {
    public int pageCount;

    public void writeObject(Object object, Object reference) throws IOException {
        throw new UnsupportedOperationException("iText's writer internals are not available; OpenPDF writes PDFs here");
    }
}
