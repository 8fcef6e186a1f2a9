// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfArray.
package pdf;

import java.util.ArrayList;

public class PdfArr extends PdfItem {
    public final ArrayList items = new ArrayList();

    public void add(PdfItem item) {
        items.add(item);
    }

    public PdfDict getDictAt(int index) {
        Object item = items.get(index);
        return item instanceof PdfDict ? (PdfDict) item : null;
    }

    public PdfText getStringAt(int index) {
        Object item = items.get(index);
        return item instanceof PdfText ? (PdfText) item : null;
    }
}
