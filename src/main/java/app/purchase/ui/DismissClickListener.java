/*
 * Closes a dialog on click and runs a callback either before or after the dismissal.
 */
package app.purchase.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 callback;
    public final Dialog dialog;

    /**
     * The constructor used fixes the order: passing the callback first gives mode 0, and passing
     * the dialog first gives mode 1.
     */
    public DismissClickListener(Function0 callback, Dialog dialog) {
        this.mode = 0;
        this.callback = callback;
        this.dialog = dialog;
    }

    public DismissClickListener(Dialog dialog, Function0 callback) {
        this.mode = 1;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 runs the callback before dismissing, mode 1 dismisses first
        switch (this.mode) {
            case 0:
                this.callback.invoke();
                this.dialog.dismiss();

                break;
            // Any mode other than 0 takes this path, although the constructors can only set 1.
            default:
                this.dialog.dismiss();
                this.callback.invoke();
                break;
        }
    }
}
