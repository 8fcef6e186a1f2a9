/*
 * Coroutine body that re-initializes the shared FileViewModel held weakly by HomeFragment, passing
 * it the Application of the activity that hosts a DocumentListingFragment2. It runs straight
 * through without suspending. Any lookup on the way may come back null, and the job then does
 * nothing.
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

public final class AttachAdApplicationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListingFragment2 listFragment;

    public AttachAdApplicationJob(DocumentListingFragment2 listFragment, Continuation continuation) {
        super(2, continuation);
        this.listFragment = listFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachAdApplicationJob(this.listFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope cs = (CoroutineScope) scope;
        AttachAdApplicationJob state = (AttachAdApplicationJob) create(cs, (Continuation) cont);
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
                Activity activity = this.listFragment.getActivity();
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
