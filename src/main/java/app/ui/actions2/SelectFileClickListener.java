package app.ui.actions2;

import android.view.View;
import android.widget.EditText;

import app.ui2.ShimmerListBinding;

import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.filereader.common.FileData;

import java.util.List;

/**
 * Clicks on the file-selection screen. 0 starts SelectedFilesValidator through V8.w_2.q, 1 clears
 * the search, and any other value closes the screen.
 */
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
                V8.w_2.q(androidx.lifecycle.W_2.f(activity), null, 0,
                        new SelectedFilesValidator(activity, null), 3);

                break;

            case 1:
                int i2 = SelectFileForActionActivity.instanceCount;
                ((EditText) ((ShimmerListBinding) activity.getBinding()).headerView.footerLayout).setText("");
                List<FileData> files = activity.allFiles;
                activity.displayedFiles = files;
                w0.G_2 adapter = activity.adapter;
                if (adapter != null) {
                    adapter.m(files);
                }
                break;
            default:
                // Only when the screen was opened from "main" is the shared selection set to
                // z8.q_2.y before finishing. Other origins keep their selection.
                if (M8.j.a(activity.origin, "main")) {
                    activity.getUpdateViewModel().selectedFiles.h(z8.q_2.y);
                }
                activity.finish();
                break;
        }
    }
}
