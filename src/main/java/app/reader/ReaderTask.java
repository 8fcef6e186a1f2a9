/*
 * Runs one reader UI step against a ReaderHolder, chosen by the action code given at construction.
 * Every case except 2 first skips the work when the holder is disposed.
 */
package app.reader;

import media.MediaObserver;

public final class ReaderTask implements Runnable {
    public final int action;
    public final ReaderHolder owner;

    public ReaderTask(ReaderHolder readerHolder, int i) {
        this.action = i;
        this.owner = readerHolder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                final ReaderHolder readerHolder = this.owner;
                if (!readerHolder.disposed) {
                    readerHolder.frame.activity.getClass();
                }
                break;
            case 1:
                final ReaderHolder readerHolder2 = this.owner;
                // Code 1 hides the activity's indeterminate progress indicator.
                if (!readerHolder2.disposed) {
                    readerHolder2.frame.activity.setProgressBarIndeterminateVisibility(false);
                }
                break;
            case 2:
                this.owner.frame.activity.getClass();
                break;
            case 3:
                ReaderHolder readerHolder4 = this.owner;
                if (!readerHolder4.disposed) {
                    // Code 3 registers the annotation layer host's media observer on the page view
                    // when one exists. A failure there is ignored, so the task still completes.
                    PageView pageView = (PageView) readerHolder4.view;
                    MediaObserver mediaObserver = pageView.annotationLayer.host.mediaObserver;
                    if (mediaObserver != null) {
                        try {
                            pageView.registerObserver(mediaObserver);
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            default:
                // Any code other than 0 to 3 tells the activity that the reader is ready.
                final ReaderHolder readerHolder5 = this.owner;
                if (!readerHolder5.disposed) {
                    readerHolder5.frame.activity.onReaderReady();
                }
                break;
        }
    }
}
