/*
 * Runs a single-step coroutine body that hides the ad container held in a RequestQueue's inFlight
 * field; ActionHandler launches it when a native ad fails to load. create makes a new instance
 * bound to the same RequestQueue for each start.
 */
package app.documents.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutine.internal.SuspendBlock;
import app.util.RequestQueue;
import app.util.ResultUtils;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AdDisplayCoroutine
extends SuspendBlock
implements Function2<Object, Object, Object> {
    public final RequestQueue binding;

    public AdDisplayCoroutine(RequestQueue requestQueue, Continuation continuation) {
        super(2, continuation);
        this.binding = requestQueue;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new AdDisplayCoroutine(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The body never suspends, so running invokeSuspend directly finishes the work before Unit
        // is returned.
        AdDisplayCoroutine coroutine = (AdDisplayCoroutine)this.create((Continuation)object2, object);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result passed to resume is rethrown before any view is touched.
        ResultUtils.throwOnFailure(object);
        ConstraintLayout adContainer = (ConstraintLayout)this.binding.inFlight;
        ViewUtils.hide(adContainer);
        return Unit.INSTANCE;
    }
}
