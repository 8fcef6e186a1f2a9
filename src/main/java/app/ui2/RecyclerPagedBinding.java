/*
 * Holds a paged list layout's views: a ConstraintLayout root, a RecyclerView, a ProgressBar and
 * two further ConstraintLayouts. The constructor stores each one unchanged, and getRoot returns
 * the root.
 */
package app.ui2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPagedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final ConstraintLayout header;
    public final ProgressBar progress;
    public final ConstraintLayout footer;

    /**
     * Nothing is looked up or null-checked here; header and footer share a type, so an argument
     * swap still compiles.
     */
    public RecyclerPagedBinding(ConstraintLayout root, RecyclerView list, ConstraintLayout header,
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
