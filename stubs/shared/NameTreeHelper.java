// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfNameTree.
package shared;

import pdf.PdfDict;
import pdf.PdfWriterBase;

import java.util.HashMap;

public final class NameTreeHelper {
    private NameTreeHelper() {
    }

    public static PdfDict write(HashMap items, PdfWriterBase writer) {
        return new PdfDict();
    }

    public static void read(PdfDict tree, HashMap items, Object unused) {
    }
}
