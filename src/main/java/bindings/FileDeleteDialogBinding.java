package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_file_delete (FilePasswordDialogFragment, the password prompt for one file):
 * message, password field with its show/hide toggle, and the cancel and confirm buttons.
 */
public final class FileDeleteDialogBinding implements ViewBinding {
    public final CardView root;
    public final TextView cancelButton;
    public final ImageView visibilityToggle;
    public final TextView messageText;
    public final EditText passwordInput;
    public final TextView deleteButton;
    public final View separator;

    public FileDeleteDialogBinding(CardView root, TextView cancelButton, ImageView visibilityToggle, TextView messageText, EditText passwordInput, TextView deleteButton, View separator) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.visibilityToggle = visibilityToggle;
        this.messageText = messageText;
        this.passwordInput = passwordInput;
        this.deleteButton = deleteButton;
        this.separator = separator;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
