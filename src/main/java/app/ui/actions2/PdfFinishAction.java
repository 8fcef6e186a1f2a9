package app.ui.actions2;

import app.util.AppGlobals;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

/**
 * Deferred action run through b(). Modes 0 to 2 finish the activity. Mode 3 shows the exit ad and
 * does not finish. Any other mode clears the pending file, then finishes.
 */
public final class PdfFinishAction implements L8.a_2 {
    public final PDFViewActivity activity;
    public final int mode;

    public PdfFinishAction(PDFViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0: {
                int i = PDFViewActivity.instanceCount;
                activity.finish();
                break;
            }
            case 1: {
                int i = PDFViewActivity.instanceCount;
                activity.finish();
                break;
            }
            case 2: {
                int i = PDFViewActivity.instanceCount;
                activity.finish();
                break;
            }

            case 3:
                PDFViewActivity.showExitAd(activity);
                break;
            default: {
                int i = PDFViewActivity.instanceCount;
                // Only this branch clears AppGlobals.pendingFile, so later readers see null after
                // leaving through it.
                AppGlobals.pendingFile = null;
                activity.finish();
                break;
            }
        }
        return y8.j.a;
    }
}
