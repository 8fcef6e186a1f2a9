package callbacks;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.fileops.FileActions;
import app.home.SettingsFragment;
import app.ui.actions2.SortPreferenceCoroutine;
import app.ui.actions2.SortPreferenceLoader;
import app.util.ViewUtils;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * No-argument callbacks of several screens, told apart by kind:
 * 2 and 3 reload a listing after the sort dialog saved new settings, 4 opens the store page from
 * the update changelog, 5 is the back press of the file picker, 7 opens the app's system settings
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
            case 4:
                // The changelog's update button: the store page offers the new version.
                FileActions.rateApp((Context) owner);
                break;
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
