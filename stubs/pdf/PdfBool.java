// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfBoolean.
package pdf;

public class PdfBool extends PdfItem {
    public static final PdfBool TRUE_VALUE = new PdfBool(true);
    public static final PdfBool FALSE_VALUE = new PdfBool(false);

    public final boolean value;

    public PdfBool(boolean value) {
        this.value = value;
    }
}
