/*
 * Holds a ConstraintLayout root with a RecyclerView, a ShimmerFrameLayout and a nested
 * HolderWrapper for the header, each stored once by the constructor without lookups. getRoot
 * returns the root that a caller attaches.
 */
package app.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import app.holder.HolderWrapper;

/**
 * Implements binding.LayoutBinding rather than ViewBinding; getRoot below is that interface's
 * override.
 */
public final class ShimmerListBinding2 implements binding.LayoutBinding {
    public final ConstraintLayout root;
    public final HolderWrapper header;
    public final RecyclerView list;
    public final ShimmerFrameLayout shimmer;

    public ShimmerListBinding2(ConstraintLayout root, HolderWrapper header, RecyclerView list,
            ShimmerFrameLayout shimmer) {
        this.root = root;
        this.header = header;
        this.list = list;
        this.shimmer = shimmer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
