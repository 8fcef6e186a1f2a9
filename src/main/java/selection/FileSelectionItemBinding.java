package selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row of the selected-files list (layout 2131558530): remove button, drag handle, and the file's
 * name, date and size. MixedListAdapter looks the views up and builds it.
 */
public final class FileSelectionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView actionImage;
    public final View content;
    public final ImageView dragHandle;
    public final TextView dateText;
    public final TextView fileNameText;
    public final TextView sizeText;

    public FileSelectionItemBinding(ConstraintLayout root, ImageView actionImage, View content, ImageView dragHandle, TextView dateText, TextView fileNameText, TextView sizeText) {
        this.root = root;
        this.actionImage = actionImage;
        this.content = content;
        this.dragHandle = dragHandle;
        this.dateText = dateText;
        this.fileNameText = fileNameText;
        this.sizeText = sizeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
