/*
 * Coroutine body that sets the loading group inside the home fragment's ad view to visible. invoke
 * creates a fresh copy bound to the same fragment and runs it synchronously, returning Unit.
 */
package app.home;

import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import app.reader2.BaseFragment;
import app.ui2.PlayerScreenBinding;

import androidx.constraintlayout.widget.Group;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public ShowLoadingCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the fragment and ignores the scope argument.
        return new ShowLoadingCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        Unit unitValue = Unit.INSTANCE;
        ((ShowLoadingCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only for a failed resume result.
        ResultKt.throwOnFailure(obj);

        // Typed as BaseFragment because only requireBinding is needed; its result is then cast to
        // PlayerScreenBinding.
        BaseFragment baseFragment = this.fragment;
        // Hide and show again so the group restarts its appearance
        ((Group) ((PlayerScreenBinding) baseFragment.requireBinding()).adView.loadingGroup).setVisibility(View.INVISIBLE);
        ((Group) ((PlayerScreenBinding) baseFragment.requireBinding()).adView.loadingGroup).setVisibility(View.VISIBLE);
        // Whatever its state before the call, the group ends up visible.
        return Unit.INSTANCE;
    }
}
