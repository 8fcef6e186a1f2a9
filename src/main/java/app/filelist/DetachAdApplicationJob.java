package app.filelist;

import app.home.HomeFragment;
import app.viewmodel.FileViewModel;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.Reference;

/**
 * Calls initialize on the home view model with the application of the primary fragment's activity,
 * with the same steps as AttachAdApplicationJob.
 */
public final class DetachAdApplicationJob extends E8.g_2 implements L8.p_2 {
    public final DocumentListPrimaryFragment fileFragment;

    public DetachAdApplicationJob(DocumentListPrimaryFragment fileFragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fileFragment = fileFragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        // Returns a new instance bound to the given continuation, keeping fileFragment.
        return new DetachAdApplicationJob(this.fileFragment, continuation);
    }

    @Override
    public final Object f(Object scope, Object cont) {
        V8.v_2 cs = (V8.v_2) scope;
        DetachAdApplicationJob state = (DetachAdApplicationJob) a((C8.d_2) cont, cs);
        y8.j unit = y8.j.a;
        state.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object resultObj) {
        y6.b_2.b(resultObj);
        Reference weakRef = HomeFragment.homeViewModelRef;
        y8.j unit = y8.j.a;
        // Any null link ends the job without effect: the reference, its cleared target, the
        // activity from o(), or that activity's application.
        if (weakRef != null) {
            FileViewModel viewModel = (FileViewModel) weakRef.get();
            if (viewModel != null) {
                Activity activity = this.fileFragment.o();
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
