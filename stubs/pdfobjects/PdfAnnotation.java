// Stand-in for an iText 5 internal (iText is not used here) for the annotation code (PdfAnnotationsImp
// .rotateAnnotations) copied into app.holder.HolderWrapper; OpenPDF's own copy is what runs when the app writes PDFs.
package pdfobjects;

import java.util.Collection;
import java.util.HashMap;

public class PdfAnnotation extends PdfItem {
    public int pageNumber;
    public boolean isFormField;
    public boolean isWritten;
    public boolean isPageAnnotation;
    public Collection names;
    private final HashMap<PdfName, Object> entries = new HashMap<>();

    public Object getReference() {
        return null;
    }

    public PdfArray getArray(PdfName key) {
        return (PdfArray) entries.get(key);
    }

    public void put(PdfName key, Object value) {
        entries.put(key, value);
    }

    public void finish() {
        isWritten = true;
    }
}
