/*
 * Coroutine body that calls initialize on the home screen's shared FileViewModel, passing the host
 * activity's Application. invoke builds a fresh copy through create and runs its body at once. The
 * body never suspends, so each call finishes on the caller's thread and returns Unit. If the
 * static reference, its referent, the fragment's activity or that activity's application is null,
 * the body does nothing.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import app.viewmodel.FileViewModel;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.Reference;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose activity supplies the Application; it is carried unchanged into every
     * copy made by create.
     */
    public final HomeFragment fragment;

    public ClearCacheCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance bound to the same fragment; the scope argument is not
        // stored.
        return new ClearCacheCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        Unit unitValue = Unit.INSTANCE;
        ((ClearCacheCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when the body is resumed with a failed result; invoke always passes Unit,
        // so that case can only come from resumption.
        ResultKt.throwOnFailure(obj);

        // A static Reference whose referent can be cleared, so both the holder and get() are
        // null-checked.
        Reference reference = HomeFragment.homeViewModelRef;
        Unit unitValue = Unit.INSTANCE;
        if (reference != null) {
            FileViewModel viewModel = (FileViewModel) reference.get();
            if (viewModel != null) {
                HomeFragment homeFragment = this.fragment;
                Activity activity = homeFragment.activity;
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        // Reached only when all four values are present; any null along the chain
                        // skips the call silently.
                        viewModel.initialize(application);
                    }
                }
            }
        }
        return unitValue;
    }
}
