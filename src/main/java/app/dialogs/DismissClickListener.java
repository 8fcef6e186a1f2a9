/*
 * Click handler that closes an UpdateChangelogDialog, with the behavior chosen by an integer id
 * fixed at construction. Id 0 first cancels the dialog's eventTracker callback when one is set,
 * while every other id only dismisses the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import callbacks.CancelableCallback;

public final class DismissClickListener implements View.OnClickListener {
    public final int id;
    public final UpdateChangelogDialog fragment;

    public DismissClickListener(UpdateChangelogDialog updateChangelogDialog, int i) {
        this.id = i;
        this.fragment = updateChangelogDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                UpdateChangelogDialog updateChangelogDialog = this.fragment;
                CancelableCallback cancelableCallback = updateChangelogDialog.eventTracker;
                if (cancelableCallback != null) {
                    cancelableCallback.cancel();
                }
                // getDialog can return null when the fragment holds no dialog, so dismissal is
                // skipped rather than throwing.
                Dialog dialog = updateChangelogDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                Dialog dialog2 = this.fragment.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    break;
                }
                break;
        }
    }
}
