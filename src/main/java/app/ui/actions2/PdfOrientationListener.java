/*
 * Watches orientation sensor angles and lets the PDF view's width match its constraints only while
 * the device is held near landscape.
 */
package app.ui.actions2;

import app.util.ViewUtils;

import android.view.OrientationEventListener;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

import app.ui2.PdfViewerBinding;

public final class PdfOrientationListener extends OrientationEventListener {
    public final PDFViewActivity activity;

    public PdfOrientationListener(PDFViewActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int angle) {
        // Angles 70 to 110 and 250 to 290 count as landscape; for example, 90 and 270 qualify,
        // while 0, 111 and the unknown value -1 do not.
        boolean isLandscape = (70 <= angle && angle < 111) || (250 <= angle && angle < 291);
        int i = PDFViewActivity.instanceCount;
        ViewUtils.setWidthMatchConstraint(((PdfViewerBinding) activity.getBinding()).pdfView, isLandscape);
    }

}
