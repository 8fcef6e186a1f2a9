// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfDictionary.
package pdf;

import java.util.HashMap;

public class PdfDict extends PdfItem {
    public final HashMap entries = new HashMap();

    public PdfDict() {
    }

    public PdfDict(PdfKey type) {
        put(PdfKey.TYPE, type);
    }

    public PdfItem get(PdfKey key) {
        return (PdfItem) entries.get(key);
    }

    public void put(PdfKey key, PdfItem value) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    public PdfItem getDirect(PdfKey key) {
        return get(key);
    }

    public PdfDict getDict(PdfKey key) {
        PdfItem item = get(key);
        return item instanceof PdfDict ? (PdfDict) item : null;
    }

    public PdfArr getArray(PdfKey key) {
        PdfItem item = get(key);
        return item instanceof PdfArr ? (PdfArr) item : null;
    }

    public PdfText getString(PdfKey key) {
        PdfItem item = get(key);
        return item instanceof PdfText ? (PdfText) item : null;
    }

    public PdfBool getBool(PdfKey key) {
        PdfItem item = get(key);
        return item instanceof PdfBool ? (PdfBool) item : null;
    }
}
