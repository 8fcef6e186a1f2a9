package app.reader2;

import M8.Intrinsics;

import M8.Reflection;

import V8.Dispatchers;

import V8.BuildersKt;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import i.WindowDecorActionBar;

import i.AppCompatActivity;

import app.fileops.FileActions;

import app.files2.FileSelectionViewModel;

import app.files2.SelectedItemsViewModel;

import app.util.ViewModelLazy;

import app.util.ViewUtils;

import app.viewmodel.FileViewModel;

import E6.a_2;

import J0.ViewBinding;

/**
 * Base screen that owns four lazily created view models. They live in this activity's own store,
 * so fragments that ask the activity store get the same instances.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public final ViewModelLazy configViewModel;

    public final ViewModelLazy dataViewModel;

    public final ViewModelLazy stateViewModel;

    public final ViewModelLazy updateViewModel;
    public FirebaseAnalytics analytics;

    public ViewBinding binding;
    public Bundle savedState;

    /**
     * ViewModelLazy takes the store, the factory and the extras producers in that order. Each
     * index must keep its remainder (store 1, factory 0, extras 2 mod 3), or the wrong object is
     * supplied.
     */
    public BaseActivity() {
        StoreSelector factoryProducer = new StoreSelector(this, 3);
        dataViewModel = new ViewModelLazy(Reflection.a(FileViewModel.class), new StoreSelector(this, 4), factoryProducer, new StoreSelector(this, 5));

        StoreSelector factoryProducer2 = new StoreSelector(this, 6);
        stateViewModel = new ViewModelLazy(Reflection.a(FileActions.class), new StoreSelector(this, 7), factoryProducer2, new StoreSelector(this, 8));

        StoreSelector factoryProducer3 = new StoreSelector(this, 9);
        updateViewModel = new ViewModelLazy(Reflection.a(FileSelectionViewModel.class), new StoreSelector(this, 10), factoryProducer3, new StoreSelector(this, 11));

        StoreSelector factoryProducer4 = new StoreSelector(this, 0);
        configViewModel = new ViewModelLazy(Reflection.a(SelectedItemsViewModel.class), new StoreSelector(this, 1), factoryProducer4, new StoreSelector(this, 2));
    }

    /**
     * Before onCreate assigns the binding, this always throws instead of returning.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.i("binding");
        throw null;
    }

    public final FileViewModel getDataViewModel() {
        return (FileViewModel) dataViewModel.m();
    }

    public final FileActions getStateViewModel() {
        return (FileActions) stateViewModel.m();
    }

    public final FileSelectionViewModel getUpdateViewModel() {
        return (FileSelectionViewModel) updateViewModel.m();
    }

    public abstract ViewBinding createBinding();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.savedState = bundle;
        // The binding must exist before setContentView and before initViews, which subclasses use
        // to reach their views.
        this.binding = createBinding();
        setContentView(getBinding().c());
        BuildersKt.q(LifecycleOwnerKt.f(this), Dispatchers.b, 0, new LoadSizeSuspend(this, null), 2);
        WindowDecorActionBar actionBar = t();
        // Only changes an action bar that exists and whose p flag is not yet set.
        if (!(actionBar == null || actionBar.p)) {
            actionBar.p = true;
            actionBar.f(false);
        }

        this.analytics = a_2.a();
        ViewUtils.applyStatusBarColor(this, 2131100569);
        // Runs after the binding, analytics and status bar colour are set, so subclasses can rely
        // on all three.
        initViews();
        BuildersKt.q(LifecycleOwnerKt.f(this), null, 0, new ObserveLifecycle(this, null), 3);
    }

    public abstract void initViews();
}
