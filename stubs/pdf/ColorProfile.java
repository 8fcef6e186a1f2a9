// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. ICC_Profile: load(bytes) = getInstance.
package pdf;

public final class ColorProfile {
    private ColorProfile() {
    }

    public static Object load(byte[] data) {
        return data;
    }
}
