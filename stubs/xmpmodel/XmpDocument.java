// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. Adobe XMP Core's XMPMeta.
package xmpmodel;

import xmp.XmpException;

public class XmpDocument {
    public void setProperty(String namespace, String name, Object value) throws XmpException {
    }
}
