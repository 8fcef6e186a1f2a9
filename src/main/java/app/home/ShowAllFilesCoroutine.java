/*
 * Coroutine body that hides the home panel, shows the scroll view, re-initializes the shared
 * FileViewModel and opens DocumentListingNewActivity with "all". invoke builds a copy bound to the
 * same fragment and runs it at once with Unit; nothing suspends.
 */
package app.home;

import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import app.ui2.PlayerScreenBinding;
import app.viewmodel.FileViewModel;

import android.app.Application;

import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;

import java.lang.ref.Reference;

public final class ShowAllFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public ShowAllFilesCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAllFilesCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        Unit unitValue = Unit.INSTANCE;
        ((ShowAllFilesCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // The visibility swap comes first, so it takes effect even if a later step throws.
        HomeFragment homeFragment = this.fragment;
        ((PlayerScreenBinding) homeFragment.requireBinding()).panel.setVisibility(View.GONE);
        ((PlayerScreenBinding) homeFragment.requireBinding()).scroll.setVisibility(View.VISIBLE);

        Reference reference = HomeFragment.homeViewModelRef;
        if (reference != null) {
            FileViewModel viewModel = (FileViewModel) reference.get();
            if (viewModel != null) {
                // Unlike the other coroutines here, this uses requireActivity, which throws
                // IllegalStateException when the fragment has no activity. The reference and its
                // referent are still null-checked.
                Application application = homeFragment.requireActivity().getApplication();
                viewModel.initialize(application);
            }
        }

        // The listing opens even when the view model reference is null or cleared.
        homeFragment.openActivity(DocumentListingNewActivity.class, "all");
        return Unit.INSTANCE;
    }
}
