/*
 * Coroutine body that gives the shared FileViewModel, held weakly by HomeFragment, the hosting
 * activity's Application so the model can initialize. create copies the fragment reference into a
 * new instance bound to a continuation, invoke builds one of those and runs its body once, and
 * invokeSuspend does the work. The weak reference, its referent, the activity and the application
 * are each checked for null. If any of them is missing, the body returns Unit without doing
 * anything.
 */
package app.filelist;

import kotlin.ResultKt;

import android.app.Activity;
import android.app.Application;

import app.home.HomeFragment;
import app.viewmodel.FileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.lang.ref.Reference;

public final class AppInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose activity supplies the Application; set in the constructor and passed on by
     * create.
     */
    public final DocumentListFragment3 this$0;

    public AppInitCoroutine(DocumentListFragment3 $receiver, Continuation $completion) {
        // Arity 2 matches Function2: one receiver value plus the completion continuation.
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation var2) {
        return new AppInitCoroutine(this.this$0, var2);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        AppInitCoroutine coroutine = (AppInitCoroutine) this.create(value, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the incoming result holds a failure; invoke passes Unit, so a direct run
        // goes on.
        ResultKt.throwOnFailure($result);
        Reference reference = HomeFragment.homeViewModelRef;
        Unit unit = Unit.INSTANCE;
        if (reference != null) {
            // The referent is gone once the model has been collected, so get() can return null
            // even when the reference object exists.
            FileViewModel viewModel = (FileViewModel) reference.get();
            if (viewModel != null) {

                // getActivity() is null while the fragment is detached; in that case
                // initialization is skipped instead of throwing.
                Activity activity = this.this$0.getActivity();
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        viewModel.initialize(application);
                    }
                }

            }
        }

        return unit;
    }
}
