// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a status decoder (a Google SDK not served here): only the members
// that merged code names; never reached by the app.
package service;

public final class PdfPageLoader {
    private PdfPageLoader() {
    }

    public static StatusValue fromCode(char code) {
        return new StatusValue(String.valueOf(code));
    }
}
