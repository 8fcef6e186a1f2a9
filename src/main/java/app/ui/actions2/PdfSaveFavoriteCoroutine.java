package app.ui.actions2;

import app.viewmodel.FileViewModel;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.filereader.common.FileData;

/**
 * Hands the captured data and the activity's current file to replaceFile. It returns without
 * calling it while no file is loaded.
 */
public final class PdfSaveFavoriteCoroutine extends E8.g_2 implements L8.p_2 {
    public final PDFViewActivity activity;
    public final FileData data;
    public PdfSaveFavoriteCoroutine(PDFViewActivity pdfViewActivity, FileData data, C8.d_2 completion) {
        super(2, completion);
        this.activity = pdfViewActivity;
        this.data = data;
    }

    @Override
    public final C8.d_2 a(C8.d_2 completion, Object value) {
        return new PdfSaveFavoriteCoroutine(activity, data, completion);
    }

    @Override
    public final Object f(Object o, Object o2) {
        V8.v_2 scope = (V8.v_2) o;
        PdfSaveFavoriteCoroutine coroutine = (PdfSaveFavoriteCoroutine) a((C8.d_2) o2, scope);
        coroutine.k(y8.j.a);
        return y8.j.a;
    }

    @Override
    public final Object k(Object o) {
        y6.b_2.b(o);
        // The current file is read when k() runs, not at construction; data is the value captured
        // earlier.
        FileViewModel viewModel = activity.getDataViewModel();
        FileData file = activity.fileData;
        if (file == null) {
            return y8.j.a;
        }
        viewModel.replaceFile(data, file);
        return y8.j.a;
    }
}
