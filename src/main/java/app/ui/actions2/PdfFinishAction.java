package app.ui.actions2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.util.AppGlobals;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

/**
 * Deferred action run through b(). Modes 0 to 2 finish the activity. Mode 3 shows the exit ad and
 * does not finish. Any other mode clears the PDF's password, then finishes.
 */
public final class PdfFinishAction implements Function0 {
    public final PDFViewActivity activity;
    public final int mode;

    public PdfFinishAction(PDFViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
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
                // Only this branch clears AppGlobals.pdfPassword, so later readers see null after
                // leaving through it.
                AppGlobals.pdfPassword = null;
                activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
