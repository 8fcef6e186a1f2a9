/*
 * Handles clicks on the split-pages screen. Id 0 opens a file-name dialog in SPLIT mode, whose
 * result goes to SplitPagesHandler id 2. Any other id closes the screen.
 */
package app.ui.actions2;

import android.view.View;

import app.dialogs.FileNameDialog;
import app.util.ToastHelper;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;

import kotlin.jvm.internal.Intrinsics;

public final class SplitViewClickListener implements View.OnClickListener {
    public final int caseId;
    public final ViewFilePagesForSplit split;

    public SplitViewClickListener(ViewFilePagesForSplit viewFilePagesForSplit, int i) {
        this.caseId = i;
        this.split = viewFilePagesForSplit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final ViewFilePagesForSplit viewFilePagesForSplit = this.split;
        switch (this.caseId) {
            case 0:
                Integer num = viewFilePagesForSplit.cacheId;
                // When cacheId is 1, only the processing_file toast is shown. Null or any other
                // value opens the dialog.
                if (num == null || num.intValue() != 1) {
                    FileNameDialog fileNameDialog = new FileNameDialog();
                    fileNameDialog.onClose = new SplitPagesHandler(viewFilePagesForSplit, 2);
                    fileNameDialog.mode = "SPLIT";
                    fileNameDialog.show(viewFilePagesForSplit.getSupportFragmentManager(), fileNameDialog.getTag());
                    // Both branches of case 0 end with break, so the default branch's finish()
                    // runs only for the other ids.
                    break;
                } else {
                    String string = viewFilePagesForSplit.getString(R.string.processing_file);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastHelper.show(viewFilePagesForSplit, string, false);
                    break;
                }
            default:
                int i = ViewFilePagesForSplit.DEFAULT_FLAGS;
                viewFilePagesForSplit.finish();
                break;
        }
    }
}
