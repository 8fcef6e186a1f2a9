/*
 * One click listener serves both buttons of DeleteConfirmDialog, and action chooses what it does:
 * 0 logs, runs the owner's deleteCallback and then dismisses; any other value only dismisses.
 */
package app.dialogs;

import android.util.Log;
import android.view.View;

public final class DeleteSheetClickListener implements View.OnClickListener {
    public final int action;

    public final DeleteConfirmDialog owner;

    public DeleteSheetClickListener(DeleteConfirmDialog deleteConfirmDialog, int i) {
        this.action = i;
        this.owner = deleteConfirmDialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Log.d("de_delete_item", "moreOptionClick: bottom sheet delete click before invoke");
                DeleteConfirmDialog confirmDialog = this.owner;
                // The callback runs before dismiss, while the dialog is still attached.
                confirmDialog.deleteCallback.invoke();
                confirmDialog.dismiss();
                return;
            default:
                this.owner.dismiss();
                return;
        }
    }
}
