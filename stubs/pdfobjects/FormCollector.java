// Stand-in for an iText 5 internal (iText is not used here) for the annotation code (PdfAnnotationsImp
// .rotateAnnotations) copied into app.holder.HolderWrapper; OpenPDF's own copy is what runs when the app writes PDFs.
package pdfobjects;

import java.util.ArrayList;
import java.util.HashSet;

public class FormCollector {
    public final HashSet names = new HashSet();
    public final ArrayList fields = new ArrayList();
}
