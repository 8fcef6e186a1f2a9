/*
 * Holds a ConstraintLayout root with a nested SwitchBinding toolbar, a RecyclerView and a
 * ShimmerFrameLayout, each stored once by the constructor without checks. getRoot returns the root
 * view for attaching.
 */
package app.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implements binding.LayoutBinding rather than ViewBinding; getRoot below overrides that
 * interface's method.
 */
public final class ShimmerListWithToolbarBinding implements binding.LayoutBinding {
    public final ConstraintLayout root;
    public final SwitchBinding toolbar;
    public final RecyclerView list;
    public final ShimmerFrameLayout shimmer;

    public ShimmerListWithToolbarBinding(ConstraintLayout root, SwitchBinding toolbar,
            RecyclerView list, ShimmerFrameLayout shimmer) {
        this.root = root;
        this.toolbar = toolbar;
        this.list = list;
        this.shimmer = shimmer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
