// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfIndirectReference.
package pdf;

public class PdfRef extends PdfItem {
    public final int number;
    public final int generation;

    public PdfRef(int number, int generation) {
        this.number = number;
        this.generation = generation;
    }

    @Override
    public boolean isReference() {
        return true;
    }
}
