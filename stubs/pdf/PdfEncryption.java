// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfEncryption.
package pdf;

public class PdfEncryption {
    public static final Object instanceLock = new Object();

    public byte[] key;
    public int keySize;
    public byte[] masterKey;
    public byte[] extra;
    public byte[] digest;
    public int revision;
    public byte[] documentId;
    public long permissions;
    public int cryptoMode;
    public boolean encryptMetadata;
    public boolean embeddedFilesOnly;
    public int keyLength;
    public byte[] ownerKey;
    public byte[] userKey;
    public byte[] oeKey;

    public PdfDict getEncryptionDict() {
        return new PdfDict();
    }

    public static PdfId createInfoId(byte[] id, boolean modified) {
        return new PdfId();
    }

    public static byte[] createDocumentId() {
        return new byte[16];
    }
}
