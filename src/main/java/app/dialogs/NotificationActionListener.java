/*
 * Routes clicks for NotificationActionDialog by the index given at construction: 0 calls b() on
 * the owner's onAction, and any other value calls the owner's e0().
 */
package app.dialogs;

import android.view.View;

public final class NotificationActionListener implements View.OnClickListener {

    public final int index;

    public final NotificationActionDialog owner;

    public NotificationActionListener(NotificationActionDialog notificationActionDialog, int i) {
        this.index = i;
        this.owner = notificationActionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                confirm(view);
                return;
            default:
                dismiss(view);
                return;
        }
    }

    private void confirm(View view) {
        owner.onAction.b();
    }

    private void dismiss(View view) {
        owner.e0();
    }
}
