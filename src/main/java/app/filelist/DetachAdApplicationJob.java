/*
 * Coroutine body doing the same work as AttachAdApplicationJob, but for a
 * DocumentListPrimaryFragment: it hands the host activity's Application to the FileViewModel held
 * weakly by HomeFragment. It never suspends, and a null at any step ends it quietly.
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

public final class DetachAdApplicationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListPrimaryFragment fileFragment;

    public DetachAdApplicationJob(DocumentListPrimaryFragment fileFragment, Continuation continuation) {
        super(2, continuation);
        this.fileFragment = fileFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DetachAdApplicationJob(this.fileFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope cs = (CoroutineScope) scope;
        DetachAdApplicationJob state = (DetachAdApplicationJob) create(cs, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        Reference weakRef = HomeFragment.homeViewModelRef;
        Unit unit = Unit.INSTANCE;
        if (weakRef != null) {
            FileViewModel viewModel = (FileViewModel) weakRef.get();
            if (viewModel != null) {
                Activity activity = this.fileFragment.getActivity();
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
