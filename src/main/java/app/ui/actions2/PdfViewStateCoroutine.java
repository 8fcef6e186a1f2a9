package app.ui.actions2;

import app.ui2.PdfViewerBinding;
import app.util.ViewUtils;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

/**
 * Applies a viewer state string. "DISPLAY" shows the content and hides the toolbar progress bar.
 * "DISPLAY_FAILED" hides the content. Any other string changes nothing.
 */
public final class PdfViewStateCoroutine extends E8.g_2 implements L8.p_2 {
    public final String action;
    public final PDFViewActivity activity;
    public PdfViewStateCoroutine(String action, PDFViewActivity params, C8.d_2 completion) {
        super(2, completion);
        this.action = action;
        activity = params;
    }

    @Override
    public final C8.d_2 a(C8.d_2 completion, Object value) {
        return new PdfViewStateCoroutine(action, activity, completion);
    }

    @Override
    public final Object f(Object o, Object o2) {
        V8.v_2 scope = (V8.v_2) o;
        PdfViewStateCoroutine coroutine = (PdfViewStateCoroutine) a((C8.d_2) o2, scope);
        coroutine.k(y8.j.a);
        return y8.j.a;
    }

    @Override
    public final Object k(Object object) {
        y6.b_2.b(object);
        if (M8.j.a(action, "DISPLAY")) {
            int i = PDFViewActivity.instanceCount;
            ViewUtils.show(((PdfViewerBinding) activity.getBinding()).contentLayout);
            ViewUtils.hide(((PdfViewerBinding) activity.getBinding()).toolbar.progressBar);
        } else if (M8.j.a(action, "DISPLAY_FAILED")) {
            int i = PDFViewActivity.instanceCount;
            ViewUtils.hide(((PdfViewerBinding) activity.getBinding()).contentLayout);
        }
        return y8.j.a;
    }

}
