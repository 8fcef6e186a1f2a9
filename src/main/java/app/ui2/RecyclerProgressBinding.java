/*
 * Holds a ConstraintLayout root with a RecyclerView, a ProgressBar and two further
 * ConstraintLayouts, set once by the constructor. getRoot returns that root, and the list and
 * progress bar are reached through the fields.
 */
package app.ui2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

 public final class RecyclerProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final ConstraintLayout header;
    public final ProgressBar progress;
    public final ConstraintLayout footer;

	/**
	 * Stores the references as given, with no checks; header and footer share a type, so they can
	 * be swapped without a compile error.
	 */
	public RecyclerProgressBinding(ConstraintLayout root, RecyclerView list, ConstraintLayout header, ProgressBar progress, ConstraintLayout footer) {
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
