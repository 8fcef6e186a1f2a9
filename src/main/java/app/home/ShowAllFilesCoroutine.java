package app.home;

import app.ui2.PlayerScreenBinding;
import app.viewmodel.FileViewModel;

import android.app.Application;

import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;

import java.lang.ref.Reference;

/**
 * Holds the fragment. Swaps panel for scroll, initializes the view model, then opens the full
 * listing.
 */
public final class ShowAllFilesCoroutine extends E8.g_2 implements L8.p_2 {
    public final HomeFragment fragment;

    public ShowAllFilesCoroutine(HomeFragment fragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new ShowAllFilesCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        V8.v_2 coroutineScope = (V8.v_2) object;
        C8.d_2 continuation = (C8.d_2) object2;
        y8.j unitValue = y8.j.a;
        ((ShowAllFilesCoroutine) a(continuation, coroutineScope)).k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);

        HomeFragment homeFragment = this.fragment;
        ((PlayerScreenBinding) homeFragment.requireBinding()).panel.setVisibility(8);
        ((PlayerScreenBinding) homeFragment.requireBinding()).scroll.setVisibility(0);

        Reference reference = HomeFragment.homeViewModelRef;
        if (reference != null) {
            FileViewModel viewModel = (FileViewModel) reference.get();
            if (viewModel != null) {
                // The Application comes from T() here, not from the activity field.
                Application application = homeFragment.T().getApplication();
                viewModel.initialize(application);
            }
        }

        // Opens even when the reference or its referent is null.
        homeFragment.openActivity(DocumentListingNewActivity.class, "all");
        return y8.j.a;
    }
}
