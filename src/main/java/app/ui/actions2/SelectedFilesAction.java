/*
 * Discards the selection on ViewSelectedFilesActivity in two steps. Code 0 shows a
 * ConfirmationDialog whose confirm action is a new instance with code 1. Code 1, like any code
 * other than 0, clears the selected files and finishes the activity.
 */
package app.ui.actions2;

import app.dialogs.ConfirmationDialog;
import app.files2.FileSelectionViewModel;

import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SelectedFilesAction implements Function0 {
    public final int action;
    public final ViewSelectedFilesActivity activity;

    public SelectedFilesAction(ViewSelectedFilesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch(action) {
          case 0: {
              ConfirmationDialog dialog = new ConfirmationDialog();
              dialog.onConfirm = new SelectedFilesAction(activity, 1);
              // The dialog's own tag field is used as the fragment tag.
              dialog.show(activity.getSupportFragmentManager(), dialog.tag);
              return Unit.INSTANCE;
          }
          default: {
              FileSelectionViewModel viewModel = activity.getUpdateViewModel();
              // setValue must run on the main thread. Anything observing selectedFiles then sees
              // an empty selection.
              viewModel.selectedFiles.setValue(EmptyList.INSTANCE);
              activity.finish();
              return Unit.INSTANCE;
          }
        }
    }
}
