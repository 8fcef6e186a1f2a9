/*
 * A coroutine body that hides the ad container in LocalizationActivity's layout. create makes a
 * fresh copy bound to the same activity for each start. invoke builds one and runs it straight
 * through, and invokeSuspend does its work without ever suspending.
 */
package app.ui.actions2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.SplitPaneBinding;
import app.util.ViewUtils;

import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class AdContainerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalizationActivity activity;

    public AdContainerCoroutine(LocalizationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdContainerCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        AdContainerCoroutine coroutine = (AdContainerCoroutine) create(scope, (Continuation) completion);
        // invokeSuspend's value is discarded, and invoke always returns Unit.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the view is never touched after
        // an error.
        ResultKt.throwOnFailure(result);
        // The cast assumes the activity's binding is a SplitPaneBinding. Any other binding type
        // throws ClassCastException here.
        ConstraintLayout adContainer = ((SplitPaneBinding) this.activity.getBinding()).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        ViewUtils.hide(adContainer);
        return Unit.INSTANCE;
    }
}
