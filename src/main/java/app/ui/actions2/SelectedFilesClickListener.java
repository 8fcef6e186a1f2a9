/*
 * Click handler for ViewSelectedFilesActivity, chosen by action code. Code 0 opens
 * SelectFileForActionActivity with "view_selected" in both source extras. Code 1 clears the
 * selection and closes the screen. Any other code opens a FileNameDialog in MERGE mode.
 */
package app.ui.actions2;

import android.content.Intent;
import android.view.View;

import app.dialogs.FileNameDialog;
import app.files2.FileSelectionViewModel;

import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity;

import kotlin.collections.EmptyList;

public final class SelectedFilesClickListener implements View.OnClickListener {
    public final int action;
    public final ViewSelectedFilesActivity activity;

    public SelectedFilesClickListener(ViewSelectedFilesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
          case 0: {
              activity.startActivity(new Intent(activity, SelectFileForActionActivity.class).putExtra("select_file_activity_for_action", "view_selected").putExtra("previous_act_key", "view_selected"));
              return;
          }
          case 1: {
              FileSelectionViewModel viewModel = activity.getUpdateViewModel();
              // Same clearing as SelectedFilesAction code 1, but without a confirmation step.
              viewModel.selectedFiles.setValue(EmptyList.INSTANCE);
              activity.finish();
              return;
          }
          default: {
              FileNameDialog dialog = new FileNameDialog();
              dialog.mode = "MERGE";
              // SelectedFilesHandler code 1 receives the string the dialog returns and passes it
              // to the progress dialog.
              dialog.onClose = new SelectedFilesHandler(activity, 1);
              dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
              return;
          }
        }
    }
}
