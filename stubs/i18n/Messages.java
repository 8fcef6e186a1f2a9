// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. MessageLocalization: the English texts of the keys the copied code uses.
package i18n;

public final class Messages {
    private Messages() {
    }

    public static String get(String key) {
        switch (key) {
            case "pdfreader.not.opened.with.owner.password":
                return "PdfReader not opened with owner password";
            case "the.original.document.was.reused.read.it.again.from.file":
                return "The original document was reused. Read it again from file.";
            case "tagging.must.be.set.before.opening.the.document":
                return "Tagging must be set before opening the document.";
            default:
                return key;
        }
    }
}
