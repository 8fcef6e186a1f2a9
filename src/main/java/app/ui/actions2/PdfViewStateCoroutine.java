/*
 * Coroutine body that adjusts the PDF viewer's layout for a display state string. "DISPLAY" shows
 * the content layout and hides the toolbar's subscribe view. "DISPLAY_FAILED" hides the content
 * layout, and any other value, including null, changes nothing. invoke creates a new instance with
 * the same action and activity and runs its body immediately.
 */
package app.ui.actions2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.PdfViewerBinding;
import app.util.ViewUtils;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

public final class PdfViewStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String action;
    public final PDFViewActivity activity;
    public PdfViewStateCoroutine(String action, PDFViewActivity params, Continuation completion) {
        super(2, completion);
        this.action = action;
        activity = params;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the action and activity are copied into the new instance.
        return new PdfViewStateCoroutine(action, activity, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        PdfViewStateCoroutine coroutine = (PdfViewStateCoroutine) create(scope, (Continuation) o2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure carried in the resume value is rethrown before either state is checked.
        ResultKt.throwOnFailure(object);
        if (Intrinsics.areEqual(action, "DISPLAY")) {
            int i = PDFViewActivity.instanceCount;
            ViewUtils.show(((PdfViewerBinding) activity.getBinding()).contentLayout);
            // In the DISPLAY state, showing the content and hiding the subscribe view happen in
            // that order within one call.
            ViewUtils.hide(((PdfViewerBinding) activity.getBinding()).toolbar.subscribe);
        } else if (Intrinsics.areEqual(action, "DISPLAY_FAILED")) {
            int i = PDFViewActivity.instanceCount;
            ViewUtils.hide(((PdfViewerBinding) activity.getBinding()).contentLayout);
        }
        return Unit.INSTANCE;
    }

}
