package app.filelist;

import app.home.HomeFragment;
import app.viewmodel.FileViewModel;
import functions.TwoArgFunction;
import results.ResultUtils;
import values.UnitValue;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.Reference;

/**
 * Coroutine body that re-initialises the home view model with the application.
 */
public final class RefreshCacheCoroutine extends E8.g_2 implements TwoArgFunction {
    public final DocumentListSecondaryFragment fragment;

    public RefreshCacheCoroutine(final DocumentListSecondaryFragment fragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 completion, Object value) {
        // value is ignored; each run gets a new instance bound to completion.
        return new RefreshCacheCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        V8.v_2 coroutineScope = (V8.v_2) scope;
        RefreshCacheCoroutine coroutine = (RefreshCacheCoroutine) a((C8.d_2) continuation, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body directly with Unit as its result.
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // Rethrows if the incoming result is a failure.
        ResultUtils.throwOnFailure(result);
        Reference reference = HomeFragment.fileViewModelRef;
        UnitValue unit = UnitValue.INSTANCE;
        // Does nothing if the view model reference has been cleared or o() gives no activity.
        if (reference != null) {
            FileViewModel fileViewModel = (FileViewModel) reference.get();
            if (fileViewModel != null) {
                Activity activity = this.fragment.o();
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
