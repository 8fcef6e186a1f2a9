package app.home;

import app.viewmodel.FileViewModel;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.Reference;

/**
 * Same shape as ClearCacheCoroutine. a builds a copy carrying the fragment, and f runs that copy's
 * k once and returns its value.
 */
public final class ResetCacheCoroutine extends E8.g_2 implements L8.p_2 {
    public final HomeFragment fragment;

    public ResetCacheCoroutine(HomeFragment fragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new ResetCacheCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        V8.v_2 coroutineScope = (V8.v_2) object;
        C8.d_2 continuation = (C8.d_2) object2;
        y8.j unitValue = y8.j.a;
        ((ResetCacheCoroutine) a(continuation, coroutineScope)).k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);

        // The view model is initialized only when the reference, referent, activity and
        // Application are all non-null; otherwise nothing happens.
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
