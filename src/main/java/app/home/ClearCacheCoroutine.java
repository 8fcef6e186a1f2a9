package app.home;

import app.viewmodel.FileViewModel;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.Reference;

/**
 * Holds the fragment. a copies it with a new continuation. f runs k once on a fresh copy and
 * returns the same value k returns.
 */
public final class ClearCacheCoroutine extends E8.g_2 implements L8.p_2 {
    public final HomeFragment fragment;

    public ClearCacheCoroutine(HomeFragment fragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new ClearCacheCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        V8.v_2 coroutineScope = (V8.v_2) object;
        C8.d_2 continuation = (C8.d_2) object2;
        y8.j unitValue = y8.j.a;
        ((ClearCacheCoroutine) a(continuation, coroutineScope)).k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);

        // Initializes the view model with the Application only when the reference, its referent,
        // the activity and its application all exist. Any missing link makes this a no-op.
        Reference reference = HomeFragment.homeViewModelRef;
        y8.j unitValue = y8.j.a;
        if (reference != null) {
            FileViewModel viewModel = (FileViewModel) reference.get();
            if (viewModel != null) {
                HomeFragment homeFragment = this.fragment;
                Activity activity = homeFragment.activity;
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        viewModel.initialize(application);
                    }
                }
            }
        }
        return unitValue;
    }
}
