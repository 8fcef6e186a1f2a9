/*
 * A generic fragment base whose onCreateView stores the subclass's binding and returns its root.
 * onViewCreated then fetches three view models from the fragment's own store and
 * SelectedItemsViewModel from the host activity's store. It fills each alias field and finally
 * calls setupUi. Every view model field stays null until onViewCreated, so subclasses should use
 * them from setupUi onward.
 */
package app.reader2;

import kotlin.jvm.internal.ClassReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.viewbinding.ViewBinding;

import app.files2.FileSelectionViewModel;

import app.files2.SelectedItemsViewModel;

import app.fileops.FileActions;

import app.viewmodel.FileViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The type parameter is named viewBinding; requireBinding casts to it without a check.
 */
public abstract class BaseFragment<viewBinding extends ViewBinding> extends Fragment {
    public ViewBinding binding;
    public FileActions stateViewModel;
    public FileViewModel dataViewModel;
    public FileSelectionViewModel updateViewModel;
    /**
     * Taken from the activity store, so it is the same instance as BaseActivity.configViewModel
     * and is shared by every fragment of that activity.
     */
    public SelectedItemsViewModel configViewModel;
    // The list fragments' names for the same view models (set together with them).
    public FileActions fileActions;
    public FileViewModel fileViewModel;
    public FileSelectionViewModel fileSelectionViewModel;
    public FileSelectionViewModel selectionViewModel;

    /**
     * Throws UninitializedPropertyAccessException before onCreateView. The cast to the type
     * variable is unchecked, so a mismatched binding fails only where the caller uses it.
     */
    public final viewBinding requireBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return (viewBinding) viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Android may pass a null container when there is no parent view.
     */
    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupUi();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws NullPointerException here.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = createBinding(inflater, container);
        return requireBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FirebaseAnalytics.getInstance(requireContext());

        // View models scoped to this fragment
        ViewModelStore store = getViewModelStore();
        // A fresh provider is built each time, but the key "DefaultKey:" plus the qualified name
        // is the library's default key. Repeated calls, including after recreation, therefore
        // return the instance already in the store.
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        ClassReference stateClass = (ClassReference) Reflection.getOrCreateKotlinClass(FileActions.class);
        String stateName = stateClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them.
        if (stateName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.stateViewModel = (FileActions) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(stateName), FileActions.class);
        // The alias fields hold the same reference as the primary field, never a second instance.
        this.fileActions = this.stateViewModel;

        ViewModelStore store2 = getViewModelStore();
        ViewModelProvider.Factory factory2 = getDefaultViewModelProviderFactory();
        CreationExtras extras2 = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(factory2, "factory");
        ViewModelProvider provider2 = new ViewModelProvider(store2, factory2, extras2);
        ClassReference dataClass = (ClassReference) Reflection.getOrCreateKotlinClass(FileViewModel.class);
        String dataName = dataClass.getQualifiedName();
        if (dataName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.dataViewModel = (FileViewModel) provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(dataName), FileViewModel.class);
        this.fileViewModel = this.dataViewModel;

        ViewModelStore store3 = getViewModelStore();
        ViewModelProvider.Factory factory3 = getDefaultViewModelProviderFactory();
        CreationExtras extras3 = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(factory3, "factory");
        ViewModelProvider provider3 = new ViewModelProvider(store3, factory3, extras3);
        ClassReference updateClass = (ClassReference) Reflection.getOrCreateKotlinClass(FileSelectionViewModel.class);
        String updateName = updateClass.getQualifiedName();
        if (updateName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.updateViewModel = (FileSelectionViewModel) provider3.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(updateName), FileSelectionViewModel.class);
        this.fileSelectionViewModel = this.updateViewModel;
        // Both selection aliases point to the one FileSelectionViewModel.
        this.selectionViewModel = this.updateViewModel;

        // Shared with the host activity
        ComponentActivity activity = requireActivity();
        // The activity's store outlives this fragment, so the value survives fragment replacement.
        ViewModelStore activityStore = activity.getViewModelStore();
        ViewModelProvider.Factory activityFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras activityExtras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(activityFactory, "factory");
        ViewModelProvider activityProvider = new ViewModelProvider(activityStore, activityFactory, activityExtras);
        ClassReference configClass = (ClassReference) Reflection.getOrCreateKotlinClass(SelectedItemsViewModel.class);
        String configName = configClass.getQualifiedName();
        if (configName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.configViewModel = (SelectedItemsViewModel) activityProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(configName), SelectedItemsViewModel.class);
        // Runs last so that every view model field is set before subclass code runs.
        setupUi();
    }

    /** The list fragments' name for {@link #requireBinding()}. */
    public final ViewBinding getBinding() {
        return requireBinding();
    }

    /** The list fragments' name for requireActivity(). */
    public final androidx.fragment.app.FragmentActivity requireHostActivity() {
        return requireActivity();
    }
}
