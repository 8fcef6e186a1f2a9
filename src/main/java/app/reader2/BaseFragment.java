package app.reader2;

import M8.ClassReference;

import M8.Intrinsics;

import M8.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.d0_2;

import d.ComponentActivity;

import h0.Fragment;

import E6.a_2;

import J0.ViewBinding;

import app.files2.FileSelectionViewModel;

import app.files2.SelectedItemsViewModel;

import app.fileops.FileActions;

import app.viewmodel.FileViewModel;

import l0.CreationExtras;

/**
 * Base fragment. It creates its binding when the view is created, keeps three view models in the
 * fragment's own store, and takes a fourth from the host activity's store.
 */
public abstract class BaseFragment<viewBinding extends ViewBinding> extends Fragment {
    public ViewBinding binding;
    public FileActions stateViewModel;
    public FileViewModel dataViewModel;
    public FileSelectionViewModel updateViewModel;
    public SelectedItemsViewModel configViewModel;

    /**
     * Before G has assigned the binding, this always throws instead of returning.
     */
    public final ViewBinding requireBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.i("binding");
        throw null;
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupUi();

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e(inflater, "inflater");
        this.binding = createBinding(inflater, container);
        return requireBinding().c();
    }

    @Override
    public final void P(View view, Bundle bundle) {
        Intrinsics.e(view, "view");
        a_2.a();

        // View models scoped to this fragment
        ViewModelStore store = k();
        d0_2 factory = r();
        CreationExtras extras = i();
        Intrinsics.e(factory, "factory");
        c5.a_2 provider = new c5.a_2(store, factory, extras);
        ClassReference stateClass = Reflection.a(FileActions.class);
        // The key is the default-key prefix followed by the class name. A request for the same
        // class in the same store therefore gets the same instance.
        String stateName = stateClass.b();
        // Local and anonymous classes have no name, so there is nothing to build the key from.
        if (stateName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.stateViewModel = (FileActions) provider.r(stateClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(stateName));

        ViewModelStore store2 = k();
        d0_2 factory2 = r();
        CreationExtras extras2 = i();
        Intrinsics.e(factory2, "factory");
        c5.a_2 provider2 = new c5.a_2(store2, factory2, extras2);
        ClassReference dataClass = Reflection.a(FileViewModel.class);
        String dataName = dataClass.b();
        if (dataName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.dataViewModel = (FileViewModel) provider2.r(dataClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(dataName));

        ViewModelStore store3 = k();
        d0_2 factory3 = r();
        CreationExtras extras3 = i();
        Intrinsics.e(factory3, "factory");
        c5.a_2 provider3 = new c5.a_2(store3, factory3, extras3);
        ClassReference updateClass = Reflection.a(FileSelectionViewModel.class);
        String updateName = updateClass.b();
        if (updateName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.updateViewModel = (FileSelectionViewModel) provider3.r(updateClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(updateName));

        // Shared with the host activity
        ComponentActivity activity = T();
        // The activity's store and factory are used here. This makes SelectedItemsViewModel the
        // same object as BaseActivity's configViewModel and shared by every fragment of the
        // activity.
        ViewModelStore activityStore = activity.k();
        d0_2 activityFactory = activity.o();
        CreationExtras activityExtras = activity.i();
        Intrinsics.e(activityFactory, "factory");
        c5.a_2 activityProvider = new c5.a_2(activityStore, activityFactory, activityExtras);
        ClassReference configClass = Reflection.a(SelectedItemsViewModel.class);
        String configName = configClass.b();
        if (configName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.configViewModel = (SelectedItemsViewModel) activityProvider.r(configClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(configName));
        setupUi();
    }
}
