// Stand-in for Adobe XMP Core's XMPException under the name the XMP step copied into
// app.core.TaggedWrapper uses (iText 5's bundled XMP core is not used here): the same exception as
// xmp.XMPException, which the repo's options/* classes name.
package xmp;

public class XmpException extends XMPException {
    public XmpException(String message, int errorCode) {
        super(message, errorCode);
    }
}
