// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfStamperImp. Building one is the engine entry point: with no iText engine it throws.
package pdf;

import counters.Counter;
import pdfstate.VersionState;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class PdfStamperWriter extends PdfWriterBase {
    public HashMap pageContents;
    public IntTable markedObjects;
    public HashMap pageStamps;
    public boolean closed;
    public boolean rotateContents;
    public HashSet fieldTemplates;
    public HashMap documentScripts;
    public Counter counter;
    public PdfReaderState reader;
    public PdfEncryption encryption;
    public final VersionState versionState = new VersionState();
    public boolean opened;
    public boolean tagged;
    public int tagMode;
    public final DocumentModel document;
    public final ArrayList layers = new ArrayList();
    public final PdfDict layerProperties = new PdfDict();
    public byte[] xmpBytes;
    public final PdfBody body = new PdfBody();
    public final CountingOutput output;
    public long previousXref;
    public boolean fullCompression;

    public PdfStamperWriter(DocumentModel document, OutputStream output) {
        this.document = document;
        this.output = new CountingOutput(output);
        throw new UnsupportedOperationException("iText's stamper internals are not available; use com.lowagie.text.pdf.PdfStamper");
    }

    public void addSharedObjects() {
    }

    public void fillLayerProperties() {
    }

    public PdfIndirectObject addDirectObject(PdfItem item) {
        return body.add(item, body.nextNumber(), 0, true);
    }

    public PdfIndirectObject addObject(PdfItem item) {
        return body.add(item, body.nextNumber(), 0, true);
    }

    public int getNewObjectNumber(PdfReaderState reader, int number, int generation) {
        return number;
    }

    public void open() {
        opened = true;
    }

    /** The Names array of a name tree. */
    public static PdfArr namesArray(PdfDict tree) {
        PdfArr names = tree.getArray(PdfKey.NAMES);
        return names != null ? names : new PdfArr();
    }
}
