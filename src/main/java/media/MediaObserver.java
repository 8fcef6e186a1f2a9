package media;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one text row (layout item_text_list): the row and its label. */
public final class MediaObserver implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView label;

    public MediaObserver(ConstraintLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
