/*
 * Coroutine block extending SuspendLambda with two parameters that acts on the success activity's
 * binding when launched. create makes a fresh instance bound to each new continuation, and invoke
 * builds one and runs it straight away.
 */
package app.ui.actions2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.ItemHeaderBinding;
import app.util.ViewUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

// Coroutine body that hides the ad container of the success screen.
public final class SuccessAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuccessActivity activity;

    public SuccessAdLoader(SuccessActivity successActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = successActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuccessAdLoader(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure, so the view is only touched after
        // a successful start.
        ResultKt.throwOnFailure(obj);
        int num = SuccessActivity.initialValue;
        ConstraintLayout constraintLayout = ((ItemHeaderBinding) this.activity.getBinding()).content;
        // Throws NullPointerException naming adContainer if the binding's content view is null,
        // rather than failing inside hide.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "adContainer");
        // Android views may only be changed from the main thread, so the scope that launches this
        // needs a main dispatcher.
        ViewUtils.hide(constraintLayout);
        return unitValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        ((SuccessAdLoader) create(obj, (Continuation) obj2)).invokeSuspend(unitValue);
        return unitValue;
    }
}
