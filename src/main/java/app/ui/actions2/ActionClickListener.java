/*
 * Handles clicks on the file search screen, with the kind fixed at construction choosing the
 * behaviour: kind 0 empties the search box and puts the unfiltered list back into the activity and
 * its adapter, and any other kind finishes the activity.
 */
package app.ui.actions2;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.ui2.RecyclerFooterBinding;
import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import app.documents.ui.FileListAdapter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; only 0 has its own branch, and every other value falls through
     * to the default.
     */
    public final int kind;
    public final FileSearchActivity activity;

    public ActionClickListener(FileSearchActivity fileSearchActivity, int i) {
        this.kind = i;
        this.activity = fileSearchActivity;
    }

    // Kind 0 clears the search and shows the full list again; any other kind closes the screen.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int num = FileSearchActivity.DEFAULT_POSITION;
                ((EditText) ((RecyclerFooterBinding) this.activity.getBinding()).footerView.searchInput).setText("");
                Log.d("check_file_list", "setupAdapter: file list 3");
                FileSearchActivity fileSearchActivity = this.activity;
                // allFiles is pointed at the same list object as filteredFiles, not a copy, so
                // code that later assigns a new list to allFiles leaves filteredFiles unchanged.
                fileSearchActivity.allFiles = fileSearchActivity.filteredFiles;
                Log.d("check_submit", "setupAdapter: 11");
                FileListAdapter fileListAdapter = this.activity.fileListAdapter;
                // With no adapter yet, the field is still updated but nothing is submitted.
                if (fileListAdapter != null) {
                    fileListAdapter.submitList(fileSearchActivity.allFiles);
                    return;
                }
                return;
            default:
                int num2 = FileSearchActivity.DEFAULT_POSITION;
                this.activity.finish();
                return;
        }
    }
}
