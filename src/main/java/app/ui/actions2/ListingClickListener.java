/*
 * Click handler for the document listing screen; its mode chooses between opening the sort dialog,
 * closing the screen and jumping to file search.
 */
package app.ui.actions2;

import app.util.AnalyticsLogger;
import app.dialogs.SortDialogFragment;
import callbacks.CancelableCallback;

import android.content.Intent;
import android.view.View;

import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.alldocumentreader.ui.actiivites.FileSearchNewActivity;

public final class ListingClickListener implements View.OnClickListener {
   public final int mode;
   public final DocumentListingNewActivity activity;

   public ListingClickListener(DocumentListingNewActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      DocumentListingNewActivity activity = this.activity;
      switch (this.mode) {
         case 0:
            AnalyticsLogger.logEvent("all_files_listing_sort_press", null);
            SortDialogFragment dialog = new SortDialogFragment();
            // The dialog reports the chosen sort through a CancelableCallback bound to this
            // activity, and the callback is set before show so that it is in place once the dialog
            // appears.
            dialog.sortCallback = new CancelableCallback(3, activity);
            dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
            break;
         case 1:
            activity.finish();
            break;
         default:
            AnalyticsLogger.logEvent("all_files_listing_search_press", null);
            // The extension filter from this screen's own intent is forwarded so that search keeps
            // the same file type. The listing then finishes, leaving search in its place.
            Intent intent = (new Intent(activity, FileSearchNewActivity.class)).putExtra("FILE_EXTENSION_KEY", activity.getIntent().getStringExtra("FILE_EXTENSION_KEY"));
            activity.startActivity(intent);
            activity.finish();
      }
   }
}
