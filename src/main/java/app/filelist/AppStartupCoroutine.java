/*
 * Coroutine body that passes the application object to the FileViewModel held by HomeFragment's
 * shared weak reference, using the activity of the given DocumentListFragment. Each link in that
 * chain is checked for null: the weak reference, the view model it points to, the fragment's
 * activity and its application. If any link is missing, the call is skipped without an error.
 */
package app.filelist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.home.HomeFragment;
import app.viewmodel.FileViewModel;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.Reference;

public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment fragment;

    public AppStartupCoroutine(DocumentListFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppStartupCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invocation builds a fresh instance bound to the given continuation and runs its
        // body at once. The body never suspends, so Unit is always the result.
        AppStartupCoroutine coroutine = (AppStartupCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Reference reference = HomeFragment.homeViewModelRef;
        Unit unit = Unit.INSTANCE;
        if (reference != null) {
            FileViewModel fileViewModel = (FileViewModel) reference.get();
            if (fileViewModel != null) {
                Activity activity = fragment.getActivity();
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
