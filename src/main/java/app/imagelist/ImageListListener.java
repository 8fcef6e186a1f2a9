package app.imagelist;

/**
 * Progress of an image-to-PDF run (tasks.CreatePdfTask); ImageToPDFActivity implements it.
 */
public interface ImageListListener {
    void onPdfCreationStarted();

    /**
     * success is false when no page could be written; path is the output file in either case.
     */
    void onPdfCreated(boolean success, String path);
}
