/*
 * A two-step state machine on label. The first invokeSuspend starts pdfViewStartCoroutine with
 * this object as its continuation. When that call suspends, its later resume re-enters here with
 * label 1, which only checks the result and completes with Unit.
 */
package app.ui.actions2;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The launch block that runs pdfViewStartCoroutine(activity, action) (PdfViewStartCoroutine.kt)
 * in the scope it is launched in (ActionHandler label 7: the reader's back-press interstitial).
 */
public final class PdfViewStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFViewActivity activity;
    public final Function0 action;
    public int label;

    public PdfViewStartCoroutine(PDFViewActivity activity, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PdfViewStartCoroutine(activity, action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PdfViewStartCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume lands in case 1 instead of starting the
                // call again.
                label = 1;
                Object outcome = PdfViewStartCoroutineKt.pdfViewStartCoroutine(activity, action, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                // The call finished without suspending; its value is dropped, since the block
                // yields Unit either way.
                break;
            case 1:
                // Rethrows a failure the suspended call resumed with, so the block completes with
                // that exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
