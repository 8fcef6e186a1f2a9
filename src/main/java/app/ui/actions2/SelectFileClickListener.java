/*
 * Click listener for the file-selection screen. Mode 0 launches selectedFilesValidator in a
 * coroutine in the activity's lifecycle scope. Mode 1 clears the search box and restores the full
 * list. Any other mode closes the screen, first emptying the shared selected-files list when the
 * screen was opened from "main".
 */
package app.ui.actions2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LifecycleOwnerKt;
import app.documents.ui.FileSelectAdapter;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import app.ui2.ShimmerListBinding;

import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.filereader.common.FileData;

import java.util.List;

public final class SelectFileClickListener implements View.OnClickListener {
    public final SelectFileForActionActivity activity;
    public final int mode;

    public SelectFileClickListener(SelectFileForActionActivity activity, int dialog) {
        mode = dialog;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0:
                int i = SelectFileForActionActivity.instanceCount;
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed. It starts right away with the scope's own context,
                // since no extra context is added.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, completion) -> SelectedFilesValidatorKt.selectedFilesValidator(activity, (Continuation) completion));

                break;

            case 1:
                int i2 = SelectFileForActionActivity.instanceCount;
                ((EditText) ((ShimmerListBinding) activity.getBinding()).headerView.holder).setText("");
                // displayedFiles is pointed back at the allFiles list itself, not a copy, and that
                // list is resubmitted if an adapter exists.
                List<FileData> files = activity.allFiles;
                activity.displayedFiles = files;
                FileSelectAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.submitList(files);
                }
                break;
            default:
                // The shared selection is reset only when origin equals "main"; other callers keep
                // their selection after the screen closes.
                if (Intrinsics.areEqual(activity.origin, "main")) {
                    activity.getUpdateViewModel().selectedFiles.setValue(CollectionsKt.emptyList());
                }
                activity.finish();
                break;
        }
    }
}
