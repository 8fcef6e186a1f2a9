package app.ui.actions2;

import app.ui2.PdfViewerBinding;
import app.util.ViewUtils;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

/**
 * Hides the content layout, like PdfViewLoadingCoroutine. a() copies the activity into a new
 * instance for the given continuation.
 */
public final class PdfViewSetupCoroutine extends E8.g_2 implements L8.p_2 {
    public final PDFViewActivity activity;
    public PdfViewSetupCoroutine(PDFViewActivity pdfViewActivity, C8.d_2 completion) {
        super(2, completion);
        this.activity = pdfViewActivity;
    }

    @Override
    public final C8.d_2 a(C8.d_2 completion, Object value) {
        return new PdfViewSetupCoroutine(activity, completion);
    }

    @Override
    public final Object f(Object o, Object o2) {
        V8.v_2 scope = (V8.v_2) o;
        PdfViewSetupCoroutine coroutine = (PdfViewSetupCoroutine) a((C8.d_2) o2, scope);
        coroutine.k(y8.j.a);
        return y8.j.a;
    }

    @Override
    public final Object k(Object o) {
        y6.b_2.b(o);
        int i = PDFViewActivity.instanceCount;
        ViewUtils.hide(((PdfViewerBinding) activity.getBinding()).contentLayout);
        return y8.j.a;
    }

}
