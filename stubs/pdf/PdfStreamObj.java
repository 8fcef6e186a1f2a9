// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfStream.
package pdf;

public class PdfStreamObj extends PdfDict {
    public byte[] bytes;

    public PdfStreamObj() {
    }

    public PdfStreamObj(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean isStream() {
        return true;
    }
}
