/*
 * Click listener for the document listing screen, whose behaviour is fixed by the mode given at
 * construction. Mode 0 opens the sort dialog. Mode 1 scrolls the list back to its first item. Mode
 * 2 closes the screen. Any other mode replaces the listing with the search screen.
 */
package app.ui.actions2;

import android.content.Intent;
import android.view.View;

import callbacks.CancelableCallback;
import app.dialogs.SortDialogFragment;
import app.ui2.ListHeaderBinding;
import app.util.AnalyticsLogger;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;

public final class DocumentListingClickListener implements View.OnClickListener {

    public final DocumentListingActivity activity;
    public final int mode;
    public DocumentListingClickListener(DocumentListingActivity activity, int state) {
        mode = state;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        switch ((mode)) {
            default: {
                int i = DocumentListingActivity.DEFAULT_INT;
                AnalyticsLogger.logEvent("all_files_listing_search_press", null);
                // The listing's own "FILE_EXTENSION_KEY" extra, possibly null, is forwarded
                // unchanged, so the search screen receives the value the listing was opened with.
                // Finishing afterwards takes the listing off the back stack.
                Intent intent2 = new Intent(activity, FileSearchActivity.class);
                String extension = activity.getIntent().getStringExtra("FILE_EXTENSION_KEY");
                activity.startActivity(intent2.putExtra("FILE_EXTENSION_KEY", extension));
                activity.finish();
                return;
            }
            case 0: {
                int i = DocumentListingActivity.DEFAULT_INT;
                AnalyticsLogger.logEvent("all_files_listing_sort_press", null);
                SortDialogFragment sortDialog = new SortDialogFragment();
                // The callback is assigned before show(), so it is already in place once the
                // dialog is visible.
                sortDialog.sortCallback = new CancelableCallback(2, activity);
                sortDialog.show(activity.getSupportFragmentManager(), sortDialog.getTag());
                return;
            }
            case 1: {
                int i = DocumentListingActivity.DEFAULT_INT;
                ((ListHeaderBinding) activity.getBinding()).recyclerView.smoothScrollToPosition(0);
                return;
            }
            case 2: {
                int i = DocumentListingActivity.DEFAULT_INT;
                activity.finish();
                return;
            }
        }

    }
}
