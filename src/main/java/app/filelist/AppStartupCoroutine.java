package app.filelist;

import app.home.HomeFragment;
import app.viewmodel.FileViewModel;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.Reference;

/**
 * Coroutine body that initialises the shared home FileViewModel with the application of the
 * fragment's host activity.
 */
public final class AppStartupCoroutine extends E8.g_2 implements L8.p_2 {
    public final DocumentListFragment fragment;

    public AppStartupCoroutine(DocumentListFragment fragment, C8.d_2 completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new AppStartupCoroutine(fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        V8.v_2 scope = (V8.v_2) obj;
        // Each call builds a fresh instance and runs its body directly with no suspension.
        AppStartupCoroutine coroutine = (AppStartupCoroutine) a((C8.d_2) obj2, scope);
        y8.j unit = y8.j.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        Reference reference = HomeFragment.homeViewModelRef;
        y8.j unit = y8.j.a;
        // Any missing link ends the block without initialising: no reference, a cleared reference,
        // no activity or no application.
        if (reference != null) {
            FileViewModel fileViewModel = (FileViewModel) reference.get();
            if (fileViewModel != null) {
                Activity activity = fragment.o();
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
