/*
 * Holds the views of a list screen under a ConstraintLayout root that getRoot returns: a
 * RecyclerView inside a content layout, a progress bar, a footer layout and an AdTaskRunner
 * header.
 */
package app.ui2;

import app.util.AdTaskRunner;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding implements ViewBinding {
  public final ConstraintLayout contentLayout;
  public final AdTaskRunner headerView;
  public final RecyclerView recyclerView;
  public final ConstraintLayout root;
  public final ConstraintLayout footerLayout;
  public final ProgressBar progressBar;
  
  /**
   * The parameter order differs from the order in which the fields are declared, so callers must
   * pass the views in the order listed here.
   */
  public ListHeaderBinding(ConstraintLayout root, RecyclerView recyclerView, ConstraintLayout contentLayout, ProgressBar progressBar, AdTaskRunner headerView, ConstraintLayout footerLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.headerView = headerView;
    this.footerLayout = footerLayout;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
