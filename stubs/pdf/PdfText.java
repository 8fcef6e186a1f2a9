// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfString.
package pdf;

import java.nio.charset.StandardCharsets;

public class PdfText extends PdfItem {
    public String value;

    public PdfText() {
        this("");
    }

    public PdfText(String value) {
        this.value = value;
    }

    public PdfText(String value, String encoding) {
        this.value = value;
    }

    public String toUnicodeString() {
        return value;
    }

    public byte[] getOriginalBytes() {
        return value.getBytes(StandardCharsets.ISO_8859_1);
    }
}
