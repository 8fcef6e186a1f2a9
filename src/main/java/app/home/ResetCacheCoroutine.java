/*
 * Coroutine body that re-runs initialize on the FileViewModel held by HomeFragment's static
 * reference, using the Application of the fragment's activity. invoke makes a copy through create,
 * runs it immediately and returns Unit without suspending. If the reference, the referent, the
 * activity or the application is null, the body returns without doing anything.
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

public final class ResetCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment used to reach the activity; each copy from create shares it.
     */
    public final HomeFragment fragment;

    public ResetCacheCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps the fragment and ignores the scope object.
        return new ResetCacheCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        Unit unitValue = Unit.INSTANCE;
        ((ResetCacheCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result; the Unit passed by invoke never fails.
        ResultKt.throwOnFailure(obj);

        Reference reference = HomeFragment.homeViewModelRef;
        Unit unitValue = Unit.INSTANCE;
        // The referent may have been cleared, which is why get() is checked separately from the
        // holder.
        if (reference != null) {
            FileViewModel viewModel = (FileViewModel) reference.get();
            if (viewModel != null) {
                HomeFragment homeFragment = this.fragment;
                Activity activity = homeFragment.activity;
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        // Runs only after all four values are confirmed non-null.
                        viewModel.initialize(application);
                    }
                }
            }
        }
        return unitValue;
    }
}
