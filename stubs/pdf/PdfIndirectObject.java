// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfIndirectObject (the result of adding an object to the body; not named by the app).
package pdf;

public class PdfIndirectObject {
    private final PdfRef reference;

    public PdfIndirectObject(PdfRef reference) {
        this.reference = reference;
    }

    public PdfRef getReference() {
        return reference;
    }
}
