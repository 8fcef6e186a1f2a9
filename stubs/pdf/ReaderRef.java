// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PRIndirectReference.
package pdf;

public class ReaderRef extends PdfRef {
    public ReaderRef(int number, int generation) {
        super(number, generation);
    }
}
