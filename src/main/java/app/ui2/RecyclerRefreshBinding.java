/*
 * Holds the views of a list layout with a ConstraintLayout root, a RecyclerView, a ProgressBar and
 * two ConstraintLayouts, assigned once by the constructor. getRoot returns the root.
 */
package app.ui2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

 public final class RecyclerRefreshBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final ConstraintLayout header;
    public final ProgressBar progress;
    public final ConstraintLayout footer;

	/**
	 * Arguments bind by position; header and footer are both ConstraintLayout, so exchanging them
	 * still compiles.
	 */
	public RecyclerRefreshBinding(ConstraintLayout root, RecyclerView list, ConstraintLayout header, ProgressBar progress, ConstraintLayout footer) {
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
