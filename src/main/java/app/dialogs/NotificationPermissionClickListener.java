/*
 * Handles the two buttons of NotificationPermissionDialog. Index 0 logs an allowed event, runs
 * onAllow and closes the dialog. Any other index logs a cancel event, closes the dialog and then
 * runs onDeny.
 */
package app.dialogs;

import app.util.AnalyticsLogger;

import android.app.Dialog;
import android.view.View;

public final class NotificationPermissionClickListener implements View.OnClickListener {

    public final int index;

    public final NotificationPermissionDialog owner;

    public NotificationPermissionClickListener(NotificationPermissionDialog notificationPermissionDialog, int i) {
        this.index = i;
        this.owner = notificationPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                allow(view);
                return;
            default:
                cancel(view);
                return;
        }
    }

    private void allow(View view) {
        AnalyticsLogger.logEvent("notification_permission_allowed", null);
        NotificationPermissionDialog owner2 = owner;
        // onAllow runs before the dialog closes, while onDeny in cancel runs after it closes. When
        // getDialog() returns null, only the dismissal is skipped.
        owner2.onAllow.invoke();
        Dialog dialog = owner2.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void cancel(View view) {
        AnalyticsLogger.logEvent("notification_permission_cancel", null);
        NotificationPermissionDialog owner2 = owner;
        Dialog dialog = owner2.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        owner2.onDeny.invoke();
    }
}
