/*
 * An abstract activity that sets up what every screen needs. It lazily binds four view models to
 * this activity's own store. In onCreate it builds the subclass's view binding and shows its root.
 * It starts one IO coroutine and one main-scope coroutine, records analytics, colours the status
 * bar and then hands off to initViews. It also offers a short progress dialog that closes itself
 * after a delay.
 */
package app.reader2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;

import app.fileops.FileActions;

import app.files2.FileSelectionViewModel;

import app.files2.SelectedItemsViewModel;

import androidx.lifecycle.ViewModelLazy;

import app.util.ViewUtils;

import app.viewmodel.FileViewModel;


import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Lives in this activity's store, so BaseFragment's activity-scoped lookup of
     * SelectedItemsViewModel returns this same instance.
     */
    public final ViewModelLazy configViewModel;

    public final ViewModelLazy dataViewModel;

    public final ViewModelLazy stateViewModel;

    public final ViewModelLazy updateViewModel;

    // The search screen's name for configViewModel (SearchTextWatcher publishes the query there).
    public final ViewModelLazy viewModelLazy;
    /**
     * Null until onCreate assigns it, so getFirebaseAnalytics returns null if called earlier.
     */
    public FirebaseAnalytics analytics;

    /**
     * Assigned once in onCreate from createBinding; getBinding throws before that.
     */
    public ViewBinding binding;
    /**
     * The Bundle passed to onCreate, which Android passes as null on a first launch.
     */
    public Bundle savedState;

    public BaseActivity() {
        // Each ViewModelLazy gets a store, factory and extras producer, and nothing is created
        // until getValue. StoreSelector maps index modulo 3 to factory (0), store (1) or extras
        // (2), so 3, 4 and 5 give factory, store and extras for the FileViewModel.
        StoreSelector factoryProducer = new StoreSelector(this, 3);
        dataViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FileViewModel.class), new StoreSelector(this, 4), factoryProducer, new StoreSelector(this, 5));

        StoreSelector factoryProducer2 = new StoreSelector(this, 6);
        stateViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FileActions.class), new StoreSelector(this, 7), factoryProducer2, new StoreSelector(this, 8));

        StoreSelector factoryProducer3 = new StoreSelector(this, 9);
        updateViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FileSelectionViewModel.class), new StoreSelector(this, 10), factoryProducer3, new StoreSelector(this, 11));

        StoreSelector factoryProducer4 = new StoreSelector(this, 0);
        configViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectedItemsViewModel.class), new StoreSelector(this, 1), factoryProducer4, new StoreSelector(this, 2));
        // Aliases the same lazy object, so both fields resolve to one SelectedItemsViewModel.
        viewModelLazy = configViewModel;
    }

    /**
     * Throws UninitializedPropertyAccessException if used before onCreate has set binding.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call fetches or creates the FileViewModel in this activity's store, and later
     * calls return the cached value.
     */
    public final FileViewModel getDataViewModel() {
        return (FileViewModel) dataViewModel.getValue();
    }

    public final FileActions getStateViewModel() {
        return (FileActions) stateViewModel.getValue();
    }

    public final FileSelectionViewModel getUpdateViewModel() {
        return (FileSelectionViewModel) updateViewModel.getValue();
    }

    /**
     * Called exactly once, from onCreate after super.onCreate; a null result makes the next line's
     * getBinding throw.
     */
    public abstract ViewBinding createBinding();

    @Override
    public final void onCreate(Bundle bundle) {
        // Order matters here: the binding must exist before setContentView, and initViews runs
        // last so subclasses can use the binding, analytics and status bar.
        super.onCreate(bundle);
        this.savedState = bundle;
        this.binding = createBinding();
        setContentView(getBinding().getRoot());
        // Runs loadSizeSuspend on the IO dispatcher, off the main thread, and is cancelled with
        // the lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> LoadSizeSuspendKt.loadSizeSuspend(this, (Continuation) completion));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDefaultDisplayHomeAsUpEnabled(false);
        }

        this.analytics = FirebaseAnalytics.getInstance(this);
        ViewUtils.applyStatusBarColor(this, 2131100569);
        initViews();
        // With an empty context this inherits the lifecycle scope's main dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> ObserveLifecycleKt.observeLifecycle(this, (Continuation) completion));
    }

    public abstract void initViews();

    // The names the screens use for the members above: fileViewModel (= dataViewModel) and
    // firebaseAnalytics (= analytics).
    public final FileViewModel getFileViewModel() {
        return getDataViewModel();
    }

    public final FirebaseAnalytics getFirebaseAnalytics() {
        return this.analytics;
    }

    /**
     * Shown before a file operation (delete, remove from the list, rename) while the lists are
     * updated: a short, non-cancelable progress dialog that closes itself after LOADER_MS.
     */
    public final void showLoader() {
        // Skips the dialog when the activity is already closing.
        if (isFinishing()) {
            return;
        }
        final android.app.ProgressDialog dialog = new android.app.ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.show();
        // If the activity is destroyed before the delay ends, this dismisses the dialog so its
        // window is not left attached.
        final androidx.lifecycle.DefaultLifecycleObserver dismissOnDestroy = new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
        getLifecycle().addObserver(dismissOnDestroy);
        // After LOADER_MS (800 ms) on the main thread, it removes the observer and closes the
        // dialog unless the activity is already destroyed.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            getLifecycle().removeObserver(dismissOnDestroy);
            if (!isDestroyed() && dialog.isShowing()) {
                dialog.dismiss();
            }
        }, LOADER_MS);
    }

    public static final long LOADER_MS = 800L;

    // FileSearchActivity's name for showLoader().
    public final void showLoading() {
        showLoader();
    }
}
