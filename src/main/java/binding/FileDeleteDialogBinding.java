package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of one row of the file picker (R.layout.item_select_file), built by FileSelectAdapter:
 * the row root, its content view, the date, name and size texts, the lock icon (encrypted PDF)
 * and the check icon (merge selection). kind only tells which layout built it (5: the picker
 * row).
 */
public final class FileDeleteDialogBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View content;
    public final View dateText;
    public final View nameText;
    public final View sizeText;
    public final View lockIcon;
    public final View checkIcon;

    public FileDeleteDialogBinding(int kind, View root, View content, View dateText, View nameText, View sizeText, View lockIcon, View checkIcon) {
        this.kind = kind;
        this.root = root;
        this.content = content;
        this.dateText = dateText;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.lockIcon = lockIcon;
        this.checkIcon = checkIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
