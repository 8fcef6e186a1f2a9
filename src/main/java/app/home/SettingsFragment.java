/*
 * Builds the settings screen, fills it from stored preferences and package data, and wires the
 * switch and each row to its handler. createBinding inflates the layout and confirms every
 * required view exists. setupUi reads views through requireBinding, so it needs the binding
 * createBinding returns; it sets the theme label, app version, service switch and language name.
 * setupUi also fetches a PermissionViewModel scoped to this fragment and points it at the
 * fragment. The permission launcher is registered in the constructor, and onDismiss and onError
 * each launch a coroutine on the main dispatcher.
 */
package app.home;

import app.util.ViewFinder;
import app.util.ViewUtils;

import app.json.JsonConverter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui2.SettingsSwitchBinding;
import app.reader2.BaseFragment;
import app.files2.PermissionViewModel;
import app.work.TaskDispatcher;
import app.language.Languages;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.widget.CheckedChangeListener;
import app.language.Language;

public final class SettingsFragment extends BaseFragment<SettingsSwitchBinding> implements AdEventListener {

    /**
     * Assigned in setupUi and null until then.
     */
    public PermissionViewModel viewModel;
    /**
     * Requests several permissions at once and hands the result map to the TaskDispatcher wrapping
     * SettingsResultCallback.
     */
    public final ActivityResultLauncher launcher;

    public SettingsFragment() {
        final SettingsResultCallback callback = new SettingsResultCallback(SettingsFragment.this, 0);
        // registerForActivityResult must be called before the fragment is created, which is why
        // this runs in the constructor and why the field can be final.
        launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new TaskDispatcher(6, callback, SettingsFragment.this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater from = LayoutInflater.from(requireContext());
        // attachToRoot is false, so the container only supplies layout parameters and adding the
        // view is left to the caller.
        View inflate = from.inflate(2131558519, container, false);

        int i = 2131362029;
        // Several views, like this one, are checked for presence but not kept in the binding, so
        // removing them from the layout still makes this method throw.
        if ((ConstraintLayout) ViewFinder.find(inflate, 2131362029) != null) {
            i = 2131362030;
            ConstraintLayout row1 = (ConstraintLayout) ViewFinder.find(inflate, 2131362030);
            if (row1 != null) {
                i = 2131362031;
                if ((ConstraintLayout) ViewFinder.find(inflate, 2131362031) != null) {
                    i = 2131362032;
                    ConstraintLayout row2 = (ConstraintLayout) ViewFinder.find(inflate, 2131362032);
                    if (row2 != null) {
                        i = 2131362033;
                        ConstraintLayout row3 = (ConstraintLayout) ViewFinder.find(inflate, 2131362033);
                        if (row3 != null) {
                            i = 2131362034;
                            ConstraintLayout row4 = (ConstraintLayout) ViewFinder.find(inflate, 2131362034);
                            if (row4 != null) {
                                i = 2131362035;
                                ConstraintLayout row5 = (ConstraintLayout) ViewFinder.find(inflate, 2131362035);
                                if (row5 != null) {
                                    i = 2131362102;
                                    if ((TextView) ViewFinder.find(inflate, 2131362102) != null) {
                                        i = 2131362105;
                                        View view1 = ViewFinder.find(inflate, 2131362105);
                                        if (view1 != null) {
                                            i = 2131362106;
                                            View view2 = ViewFinder.find(inflate, 2131362106);
                                            if (view2 != null) {
                                                i = 2131362134;
                                                if ((TextView) ViewFinder.find(inflate, 2131362134) != null) {
                                                    i = 2131362239;
                                                    if ((ImageView) ViewFinder.find(inflate, 2131362239) != null) {
                                                        i = 2131362240;
                                                        if ((ImageView) ViewFinder.find(inflate, 2131362240) != null) {
                                                            i = 2131362241;
                                                            if ((ImageView) ViewFinder.find(inflate, 2131362241) != null) {
                                                                i = 2131362242;
                                                                if ((ImageView) ViewFinder.find(inflate, 2131362242) != null) {
                                                                    i = 2131362244;
                                                                    if ((ImageView) ViewFinder.find(inflate, 2131362244) != null) {
                                                                        i = 2131362245;
                                                                        if ((ImageView) ViewFinder.find(inflate, 2131362245) != null) {
                                                                            i = 2131362246;
                                                                            if ((ImageView) ViewFinder.find(inflate, 2131362246) != null) {
                                                                                i = 2131362248;
                                                                                if ((ImageView) ViewFinder.find(inflate, 2131362248) != null) {
                                                                                    i = 2131362249;
                                                                                    if ((ImageView) ViewFinder.find(inflate, 2131362249) != null) {
                                                                                        i = 2131362429;
                                                                                        TextView text4 = (TextView) ViewFinder.find(inflate, 2131362429);
                                                                                        if (text4 != null) {
                                                                                            i = 2131362575;
                                                                                            ConstraintLayout row6 = (ConstraintLayout) ViewFinder.find(inflate, 2131362575);
                                                                                            if (row6 != null) {
                                                                                                i = 2131362613;
                                                                                                if ((TextView) ViewFinder.find(inflate, 2131362613) != null) {
                                                                                                    i = 2131362659;
                                                                                                    TextView text6 = (TextView) ViewFinder.find(inflate, 2131362659);
                                                                                                    if (text6 != null) {
                                                                                                        i = 2131362660;
                                                                                                        TextView text5 = (TextView) ViewFinder.find(inflate, 2131362660);
                                                                                                        if (text5 != null) {
                                                                                                            i = 2131362740;
                                                                                                            MaterialSwitch text7 = (MaterialSwitch) ViewFinder.find(inflate, 2131362740);
                                                                                                            if (text7 != null) {
                                                                                                                i = 2131362802;
                                                                                                                if ((ConstraintLayout) ViewFinder.find(inflate, 2131362802) != null) {
                                                                                                                    i = 2131362839;
                                                                                                                    if ((TextView) ViewFinder.find(inflate, 2131362839) != null) {
                                                                                                                        i = 2131362840;
                                                                                                                        if ((TextView) ViewFinder.find(inflate, 2131362840) != null) {
                                                                                                                            i = 2131362853;
                                                                                                                            if ((TextView) ViewFinder.find(inflate, 2131362853) != null) {
                                                                                                                                // Thirteen views are kept: the root, plus six rows,
                                                                                                                                // two plain views, three text views and the switch.
                                                                                                                                // The root is cast to FrameLayout, so the layout's
                                                                                                                                // root must be one.
                                                                                                                                return new SettingsSwitchBinding((FrameLayout) inflate, row1, row2, row3, row4, row5, view1, view2, text4, row6, text6, text5, text7);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID held in i into
        // its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupUi() {
        // Mode 0 is MODE_PRIVATE; a missing key yields SYSTEM_DEFAULT, which selects the
        // system-default label.
        String selectedTheme = requireContext().getSharedPreferences("SELECTED_THEME_FILE", 0).getString("SELECTED_THEME", "SYSTEM_DEFAULT");
        if (selectedTheme != null) {
            // The hash picks a candidate case and equals confirms it, so a different string with
            // the same hash falls through. Any value other than the three names leaves detailText
            // as the layout set it.
            switch (selectedTheme.hashCode()) {
                case 65589265:
                    if (selectedTheme.equals("SYSTEM_DEFAULT")) {
                        requireBinding().detailText.setText(requireContext().getString(2131952195));
                        break;
                    }
                    break;
                case 72432886:
                    if (selectedTheme.equals("LIGHT")) {
                        requireBinding().detailText.setText(requireContext().getString(2131951901));
                        break;
                    }
                    break;
                case 74279928:
                    if (selectedTheme.equals("NIGHT")) {
                        requireBinding().detailText.setText(requireContext().getString(2131951772));
                        break;
                    }
                    break;
            }
        }

        // The hosting activity must be an AppCompatActivity, or this cast throws.
        ViewUtils.applyStatusBarColor((AppCompatActivity) requireActivity(), 2131100549);
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Built on this fragment's own ViewModelStore, so the PermissionViewModel lives as long as
        // that store and survives configuration changes.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(PermissionViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A named top-level class always has a qualified name, so this only guards the key built
        // next.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form ViewModelProvider uses for its default key, so a
        // get(PermissionViewModel.class) on this store returns this same instance.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), PermissionViewModel.class);
        // Set on every setupUi call, so a recreated fragment replaces the earlier instance that
        // the retained view model pointed to.
        viewModel.target = SettingsFragment.this;

        TextView text6 = requireBinding().summaryText;
        String versionName;
        // When the fragment is not attached, the label is set to null, which a TextView shows as
        // empty text.
        if (getContext() != null) {
            Context context = requireContext();
            PackageInfo packageInfo;
            try {
                // Flag 0 requests no extra package details; only versionName is read.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException exception) {
                // rethrow the checked exception unchanged without declaring it
                throw sneakyThrow(exception);
            }
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            // versionName can be absent from the manifest, and the check below then throws instead
            // of showing an empty label.
            versionName = packageInfo.versionName;
            Intrinsics.checkNotNull(versionName);
        } else {
            versionName = null;
        }
        text6.setText(versionName);

        final boolean fileObserverServiceRunning = ViewUtils.isFileObserverServiceRunning(requireContext());
        // Reflects whether the file-observer service is running now, not a saved setting. It is
        // set before the switch listener is attached at the end of this method, so this initial
        // state does not trigger that listener.
        requireBinding().toggle.setChecked(fileObserverServiceRunning);
        TextView text4 = requireBinding().labelText;

        Context context = requireContext();
        String KEY_LANGUAGE = "SELECTED_LANGUAGE";
        // Reads the file SELECTED_LANGUAGE_FILE, getting null when nothing has been saved under
        // SELECTED_LANGUAGE.
        SharedPreferences preferences = context.getSharedPreferences(KEY_LANGUAGE + "_FILE", Context.MODE_PRIVATE);
        String string =
                preferences.getString(KEY_LANGUAGE, null);

        // The stored string is converted back into a Language. When that yields null, the first
        // entry of Languages.languages is shown instead, so that list must not be empty.
        Language temp = (Language) new JsonConverter(4).fromJson(Language.class, string);
        if (temp == null)
            temp = (Language) Languages.languages.get(0);
        String name = temp.name;
        text4.setText(name);

        requireBinding().toggle.setOnCheckedChangeListener(new CheckedChangeListener(1, SettingsFragment.this));
        // Each of the six rows gets its own SettingsClickListener carrying a distinct integer from
        // 0 to 5. The integers do not follow row numbering; for example, row5 gets 1 and row2 gets
        // 4.
        requireBinding().row1.setOnClickListener(new SettingsClickListener(SettingsFragment.this, 0));
        requireBinding().row5.setOnClickListener(new SettingsClickListener(SettingsFragment.this, 1));
        requireBinding().row3.setOnClickListener(new SettingsClickListener(SettingsFragment.this, 2));
        requireBinding().row4.setOnClickListener(new SettingsClickListener(SettingsFragment.this, 3));
        requireBinding().row2.setOnClickListener(new SettingsClickListener(SettingsFragment.this, 4));
        requireBinding().row6.setOnClickListener(new SettingsClickListener(SettingsFragment.this, 5));
    }

    @Override
    public final void onDismiss() {
        // reads the default dispatcher; the value itself is not used
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Launches SuspendStubCoroutine on the main dispatcher in a scope made for this call
        // alone. No reference to the job is kept, and nothing here cancels it when the fragment or
        // its view is destroyed.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SuspendStubCoroutine(2, null));
    }

    @Override
    public final void onError(final Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "error");
        // reads the default dispatcher; the value itself is not used
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The exception is only null-checked; the coroutine below is built without it, in a fresh
        // main-dispatcher scope as in onDismiss.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SuspendStubCoroutine2(2, null));
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast to T is erased at runtime.
     * So the checked exception passes type checking without being declared and is thrown as the
     * very same object. The method never returns; its RuntimeException return type lets callers
     * write throw sneakyThrow(e) so that branch is seen to end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
