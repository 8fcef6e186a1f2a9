package app.filelist;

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

/**
 * Coroutine body that passes the Application to the shared home FileViewModel. It does nothing
 * when the weak reference, its referent, the activity or the application is missing. A fragment
 * without an activity therefore skips initialisation silently.
 */
public final class InitCacheJob extends E8.g_2 implements Function2 {
    public final DocumentListFragment2 fragment;

    public InitCacheJob(DocumentListFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        return new InitCacheJob(fragment, completion);
    }

    @Override
    public final Object k(Object obj) {
        // A failed resume value is rethrown before any work is done.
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
        // Each invoke builds a fresh job on the given continuation and runs its body at once, with
        // Unit as the resume value.
        InitCacheJob job = (InitCacheJob) a(completion, scope);
        Unit result = Unit.INSTANCE;
        job.k(result);
        return result;
    }
}
