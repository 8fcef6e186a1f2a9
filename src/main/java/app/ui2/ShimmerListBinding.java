/*
 * Holds a list screen's views under a ConstraintLayout root: a content layout, a progress bar, a
 * RecyclerView, a ShimmerFrameLayout and an AdTaskRunner header.
 */
package app.ui2;

import app.util.AdTaskRunner;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding implements ViewBinding {
  public final ConstraintLayout contentLayout;
  public final AdTaskRunner headerView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final ConstraintLayout root;
  public final ShimmerFrameLayout shimmerLayout;
  
  /**
   * Each argument is stored once and no field is aliased or derived, so getRoot returns exactly
   * the root passed here.
   */
  public ShimmerListBinding(ConstraintLayout root, ConstraintLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, AdTaskRunner headerView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.headerView = headerView;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
