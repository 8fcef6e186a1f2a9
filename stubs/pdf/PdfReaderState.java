// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfReader: its package-private state and static helpers.
package pdf;

import java.io.IOException;
import java.util.ArrayList;

public class PdfReaderState {
    /** The reader's input; file is its RandomAccessFileOrArray. */
    public static class Source {
        public SourceFile file;
    }

    /** unethicalreading */
    public static boolean ignorePassword;

    public PdfDict catalog = new PdfDict();
    public PdfDict trailer = new PdfDict();
    public boolean encrypted;
    public boolean ownerPasswordUsed;
    /** tampered */
    public boolean reused;
    public PdfTokenizer tokenizer = new PdfTokenizer();
    public Source source = new Source();
    public PdfEncryption decryption;
    public char pdfVersion = '4';
    public ArrayList xrefs = new ArrayList();

    public PdfItem objectAt(int index) {
        return null;
    }

    /** getPdfObject(obj, parent) */
    public static PdfItem resolve(PdfItem item, PdfDict parent) {
        return item;
    }

    /** getPdfObjectRelease */
    public static PdfItem resolveAndRelease(PdfItem item) {
        return item;
    }

    /** getPdfObject */
    public static PdfItem resolveDirect(PdfItem item) {
        return item;
    }

    /** killIndirect */
    public static void discard(PdfItem item) {
    }

    /** getStreamBytes */
    public static byte[] streamBytes(ReaderStream stream) throws IOException {
        return stream.bytes;
    }

    /** getStreamBytesRaw */
    public static byte[] rawStreamBytes(ReaderStream stream) throws IOException {
        return stream.bytes;
    }
}
