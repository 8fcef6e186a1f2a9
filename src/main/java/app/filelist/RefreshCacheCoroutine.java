/*
 * Coroutine body that reinitialises the home FileViewModel with the application of the activity
 * hosting a DocumentListSecondaryFragment. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. That body reads the weak reference in HomeFragment and calls initialize
 * only when the reference, its view model, the fragment's activity and its application are all
 * non-null; otherwise it returns without effect.
 */
package app.filelist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.home.HomeFragment;
import app.viewmodel.FileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.Reference;
import results.ResultUtils;

public final class RefreshCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListSecondaryFragment fragment;

    public RefreshCacheCoroutine(final DocumentListSecondaryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshCacheCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RefreshCacheCoroutine coroutine = (RefreshCacheCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and Unit is returned instead.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Reference reference = HomeFragment.fileViewModelRef;
        Unit unit = Unit.INSTANCE;
        if (reference != null) {
            FileViewModel fileViewModel = (FileViewModel) reference.get();
            if (fileViewModel != null) {
                // getActivity is used rather than requireActivity, so a detached fragment skips
                // the work instead of throwing.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        fileViewModel.initialize(application);
                    }
                }
            }
        }
        return unit;
    }
}
