package actions;

import android.app.Activity;

import app.files2.FileSelectionViewModel;
import app.purchase.ui.ProgressDialogHelper;

import com.example.filereader.common.FileData;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * The lock / unlock progress dialog (app.purchase.ui.ProgressDialogHelper) under the name the
 * file picker's password callback uses.
 */
public final class FileActionDialog {
    private FileActionDialog() {
    }

    public static void showActionDialog(Activity activity, String fileName, FileSelectionViewModel viewModel, String actionType, FileData fileData, String password, CoroutineScope coroutineScope, String source, Function1 action) {
        ProgressDialogHelper.showActionDialog(activity, fileName, viewModel, actionType, fileData, password, coroutineScope, source, action);
    }

    /** The picker's form: the owner's lifecycle scope runs the job. */
    public static void showActionDialog(Activity activity, String fileName, FileSelectionViewModel viewModel, String actionType, FileData fileData, String password, androidx.lifecycle.LifecycleOwner owner, String source, Function1 action) {
        showActionDialog(activity, fileName, viewModel, actionType, fileData, password, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), source, action);
    }
}
