/*
 * Options that add a maximum width, a newline string and an indent string, defaulting to 2048, a
 * line feed and two spaces.
 */
package options;

import xmp.XMPException;

public final class DocumentOptions extends BaseOptions {
    public int maxWidth;
    public String newline;
    public String indent;

    public DocumentOptions() {
        maxWidth = 2048;
        newline = "\n";
        indent = "  ";
    }

    /**
     * Copies the flags through the validating constructor, then copies the width, newline and
     * indent; returns null if the flags fail validation.
     */
    public Object clone() {
        try {
            DocumentOptions documentOptions = new DocumentOptions(this.flags);
            documentOptions.maxWidth = 2048;
            documentOptions.newline = "\n";
            documentOptions.indent = "  ";
            documentOptions.indent = this.indent;
            documentOptions.newline = this.newline;
            documentOptions.maxWidth = this.maxWidth;
            return documentOptions;
        } catch (XMPException e) {
            return null;
        }
    }

    public int getAllowedMask() {
        return 13168;
    }

    public DocumentOptions(int options) throws XMPException {
        super(options);
        maxWidth = 2048;
        newline = "\n";
        indent = "  ";
    }
}
