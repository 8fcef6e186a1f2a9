// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. Adobe XMP Core's XMPMetaFactory: no XMP core here, so parsing fails with XMPException (the caller then keeps the original packet).
package xmp;

import xmpoptions.SerializeOptions;
import xmpmodel.XmpDocument;

import java.io.OutputStream;

public final class XmpFactory {
    private XmpFactory() {
    }

    public static XmpDocument parse(byte[] packet) throws XmpException {
        throw new XmpException("XMP parsing is not available", 0);
    }

    public static void serialize(XmpDocument document, OutputStream output, SerializeOptions options) throws XmpException, java.io.IOException {
        throw new XmpException("XMP serialization is not available", 0);
    }
}
