/*
 * Slides the PDF viewer's two control areas out of view: bottomLayout through ViewUtils.slideOutUp
 * and controlsLayout through ViewUtils.slideOutDown.
 */
package app.ui.actions2;

import app.util.ViewUtils;

import app.reader2.BaseActivity;
import app.ui2.PdfViewerBinding;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

public final class PdfRefreshRunnable implements Runnable {
    public final int action;
    public final PDFViewActivity activity;

    public PdfRefreshRunnable(PDFViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        // Both branches make the same two calls, so the action code does not change the outcome.
        switch(action) {
          case 0: {
              // The cast assumes the activity's binding is a PdfViewerBinding.
              ViewUtils.slideOutUp(((PdfViewerBinding) activity.getBinding()).bottomLayout);
              ViewUtils.slideOutDown(((PdfViewerBinding) activity.getBinding()).controlsLayout);
              return;
          }
          default: {
              ViewUtils.slideOutUp(((PdfViewerBinding) activity.getBinding()).bottomLayout);
              ViewUtils.slideOutDown(((PdfViewerBinding) activity.getBinding()).controlsLayout);
              return;
          }
        }
    }
}
