// Stand-in for an iText 5 internal (iText is not used here) for the annotation code (PdfAnnotationsImp
// .rotateAnnotations) copied into app.holder.HolderWrapper; OpenPDF's own copy is what runs when the app writes PDFs.
package pdfobjects;

public class PdfName extends PdfItem {
    public static final PdfName RECT = new PdfName("Rect");

    public final String name;

    public PdfName(String name) {
        this.name = name;
    }
}
