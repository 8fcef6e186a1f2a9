/*
 * Holds a list layout: a ConstraintLayout root containing a RecyclerView, a ProgressBar and two
 * further ConstraintLayouts. The constructor stores them as final fields, and getRoot returns the
 * root.
 */
package app.ui2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerErrorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final ConstraintLayout header;
    public final ProgressBar progress;
    public final ConstraintLayout footer;

    /**
     * References are stored as given; header and footer share a type, so a swap between them still
     * compiles.
     */
    public RecyclerErrorBinding(ConstraintLayout root, RecyclerView list, ConstraintLayout header,
            ProgressBar progress, ConstraintLayout footer) {
        this.root = root;
        this.list = list;
        this.header = header;
        this.progress = progress;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
