// Stand-in for a dialog that is not in the first commit, under the name app.dialogs.NotificationActionListener
// uses: onAction is run by the confirm button, e0() (DialogFragment.dismiss under R8) closes the dialog.
package app.dialogs;

import androidx.fragment.app.DialogFragment;

public class NotificationActionDialog extends DialogFragment {
    public Callback onAction;

    public final void e0() {
        dismiss();
    }

    public interface Callback {
        void b();
    }
}
