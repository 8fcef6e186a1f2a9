/*
 * Holds a RecyclerView in a content layout, together with a progress bar and an empty-state
 * layout, all under a ConstraintLayout root that getRoot returns.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLoadingBinding implements ViewBinding {
  public final ConstraintLayout contentLayout;
  public final RecyclerView recyclerView;
  public final ConstraintLayout root;
  public final ConstraintLayout emptyLayout;
  public final ProgressBar progressBar;
  
  /**
   * The arguments come in the order root, list, content, progress, empty rather than the field
   * order. Three parameters are ConstraintLayouts, so swapping them still compiles.
   */
  public RecyclerLoadingBinding(ConstraintLayout root, RecyclerView recyclerView, ConstraintLayout contentLayout, ProgressBar progressBar, ConstraintLayout emptyLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.emptyLayout = emptyLayout;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
