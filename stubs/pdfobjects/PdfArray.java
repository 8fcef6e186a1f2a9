// Stand-in for an iText 5 internal (iText is not used here) for the annotation code (PdfAnnotationsImp
// .rotateAnnotations) copied into app.holder.HolderWrapper; OpenPDF's own copy is what runs when the app writes PDFs.
package pdfobjects;

import java.util.ArrayList;

public class PdfArray extends PdfItem {
    public static class Number {
        public double value;
    }

    public final ArrayList items = new ArrayList();

    public void add(Object item) {
        items.add(item);
    }

    public Number getNumber(int index) {
        return (Number) items.get(index);
    }
}
