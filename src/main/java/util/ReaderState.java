package util;

/**
 * Whether the PDF reader screen has been opened (set by PDFViewActivity.initViews).
 */
public final class ReaderState {
    public static boolean active;

    private ReaderState() {
    }
}
