/*
 * Coroutine body that hides the content layout from the home fragment's player-screen binding
 * using ViewUtils.hide. invoke makes a fresh copy through create, runs it at once with Unit and
 * returns Unit; nothing in the body suspends.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import app.ui2.PlayerScreenBinding;
import app.util.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HideAdContainerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    /**
     * Arity 2 matches the scope-and-continuation shape of invoke.
     */
    public HideAdContainerCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideAdContainerCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        Unit unitValue = Unit.INSTANCE;
        ((HideAdContainerCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only for a failed resume result, never for the Unit that invoke passes.
        ResultKt.throwOnFailure(obj);

        HomeFragment viewBinding = this.fragment;
        // The binding is fetched when the body runs, not when the coroutine is built, so it must
        // run while the fragment's view binding is still available.
        ConstraintLayout adContainer = ((PlayerScreenBinding) viewBinding.requireBinding()).content;
        ViewUtils.hide(adContainer);
        return Unit.INSTANCE;
    }
}
