package callbacks;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import app.home.SettingsFragment;
import app.ui.actions2.SortPreferenceCoroutine;
import app.ui.actions2.SortPreferenceLoader;
import app.util.InAppUpdateHelper;
import app.util.ViewUtils;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;

import com.google.android.play.core.install.model.AppUpdateType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * No-argument callbacks of several screens, told apart by kind:
 * 2 and 3 reload a listing after the sort dialog saved new settings, 4 starts Play's flexible update
 * from the update changelog, 5 is the back press of the file picker, 7 opens the app's system settings
 * after the notification permission was denied.
 */
public final class CancelableCallback implements Function0<Unit> {
    public final int kind;
    public final Object owner;

    public CancelableCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2: {
                DocumentListingActivity activity = (DocumentListingActivity) owner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SortPreferenceCoroutine(activity, null));
                break;
            }
            case 3: {
                DocumentListingNewActivity activity = (DocumentListingNewActivity) owner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SortPreferenceLoader(activity, null));
                break;
            }
            case 4: {
                // The changelog's update button: Play's flexible update flow, through Home's update launcher.
                MainActivity activity = (MainActivity) owner;
                InAppUpdateHelper.INSTANCE.setUpInAppUpdate(activity, (ActivityResultLauncher) activity.documentPickerLauncher, AppUpdateType.FLEXIBLE, activity.getBinding().getRoot(), () -> Unit.INSTANCE);
                break;
            }
            case 5: {
                // Opened from the home screen, leaving drops the selection made here.
                SelectFileForActionActivity activity = (SelectFileForActionActivity) owner;
                if ("main".equals(activity.previousActKey)) {
                    activity.getUpdateViewModel().selectedFiles.setValue(CollectionsKt.emptyList());
                }
                activity.finish();
                break;
            }
            default:
                ViewUtils.openAppSettings(((SettingsFragment) owner).requireContext());
                break;
        }
        return Unit.INSTANCE;
    }

    /** The update changelog's name for invoke(). */
    public void cancel() {
        invoke();
    }
}
