/*
 * Coroutine body that hides the PDF viewer's content layout. invoke builds a new instance for the
 * given continuation and calls invokeSuspend with Unit directly. The body therefore runs to
 * completion on the calling thread without suspending.
 */
package app.ui.actions2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import app.ui2.PdfViewerBinding;
import app.util.ViewUtils;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

public final class PdfViewLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFViewActivity activity;
    public PdfViewLoadingCoroutine(PDFViewActivity params, Continuation completion) {
        super(2, completion);
        activity = params;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy needs only the activity; the value argument is ignored.
        return new PdfViewLoadingCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        PdfViewLoadingCoroutine coroutine = (PdfViewLoadingCoroutine) create(scope, (Continuation) o2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
    @Override
    public final Object invokeSuspend(Object o) {
        // A failure carried in the resume value is rethrown before any view is touched.
        ResultKt.throwOnFailure(o);
        int i = PDFViewActivity.instanceCount;
        ViewUtils.hide(((PdfViewerBinding) activity.getBinding()).contentLayout);
        return Unit.INSTANCE;
    }
}
