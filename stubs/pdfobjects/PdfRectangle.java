// Stand-in for an iText 5 internal (iText is not used here) for the annotation code (PdfAnnotationsImp
// .rotateAnnotations) copied into app.holder.HolderWrapper; OpenPDF's own copy is what runs when the app writes PDFs.
package pdfobjects;

public class PdfRectangle extends PdfArray {
    public float left;
    public float bottom;
    public float right;
    public float top;

    public PdfRectangle(float left, float bottom, float right, float top, int rotation) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
    }

    public PdfRectangle(float right, float top) {
        this(0, 0, right, top, 0);
    }
}
