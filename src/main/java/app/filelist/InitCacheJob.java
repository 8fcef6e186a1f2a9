/*
 * Coroutine body that initializes the home FileViewModel with the application of the fragment's
 * activity. It checks each link in turn: the weak reference, its view model, the activity and its
 * application. If any is missing, the job ends with Unit and does no work.
 */
package app.filelist;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;
import android.app.Application;

import app.home.HomeFragment;
import app.viewmodel.FileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.lang.ref.Reference;

public final class InitCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment2 fragment;

    public InitCacheJob(DocumentListFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitCacheJob(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure. The body never suspends, so it finishes
        // within this one call.
        ResultKt.throwOnFailure(obj);

        Reference ref = HomeFragment.homeViewModelRef;
        Unit unit = Unit.INSTANCE;

        if (ref != null) {
            FileViewModel viewModel = (FileViewModel) ref.get();
            if (viewModel != null) {
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    Application app = activity.getApplication();
                    if (app != null) {
                        viewModel.initialize(app);
                        return unit;
                    }
                    return unit;
                }
                return unit;
            }
            return unit;
        }

        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // invoke builds a fresh instance bound to the given completion and runs its body directly,
        // with Unit as the start value.
        InitCacheJob job = (InitCacheJob) create(scope, completion);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }
}
