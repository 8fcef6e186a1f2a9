package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alldocumentreader.R;

/**
 * View binding of the home toolbar include (layout_home_toolbar): the screen title and the premium
 * icon. The decompiler gave it the name of an unrelated dialog binding.
 */
public final class FileDeleteDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView premiumButton;

    public FileDeleteDialogBinding(ConstraintLayout root, TextView title, ImageView premiumButton) {
        this.root = root;
        this.title = title;
        this.premiumButton = premiumButton;
    }

    public static FileDeleteDialogBinding bind(View view) {
        return new FileDeleteDialogBinding((ConstraintLayout) view, view.findViewById(R.id.home_toolbar_title), view.findViewById(R.id.home_toolbar_premium));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
