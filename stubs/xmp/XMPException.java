// Stand-in for Adobe XMP Core's XMPException (bundled with iText 5, not served here; OpenPDF has no XMP
// core): the exception of the XMP option classes in options/* and of the XMP step copied into
// app.core.TaggedWrapper.
package xmp;

public class XMPException extends Exception {
    private final int errorCode;

    public XMPException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public XMPException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
