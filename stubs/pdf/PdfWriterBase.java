// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfWriter: its statics.
package pdf;

import java.io.IOException;
import java.io.OutputStream;

public class PdfWriterBase {
    public static final PdfKey VERSION_1_2 = new PdfKey("1.2");
    public static final PdfKey VERSION_1_3 = new PdfKey("1.3");
    public static final PdfKey VERSION_1_4 = new PdfKey("1.4");
    public static final PdfKey VERSION_1_5 = new PdfKey("1.5");
    public static final PdfKey VERSION_1_6 = new PdfKey("1.6");
    public static final PdfKey VERSION_1_7 = new PdfKey("1.7");

    /** checkPdfIsoConformance */
    public static void checkConformance(PdfWriterBase writer, int key, Object object) {
    }

    public static void writeKeyInfo(OutputStream output) throws IOException {
    }

    /** setEncryption(user, owner, permissions, type) */
    public void setEncryption(byte[] userPassword, byte[] ownerPassword, int permissions, int type) {
        throw new UnsupportedOperationException("iText's stamper internals are not available; use com.lowagie.text.pdf.PdfStamper");
    }
}
