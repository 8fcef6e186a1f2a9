/*
 * Holds a RecyclerView, a content layout and an AdSlotConfig footer under a ConstraintLayout root.
 * The list and the footer are also exposed under second names, so each pair of fields points at
 * one object.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import app.ads.AdSlotConfig;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFooterBinding implements ViewBinding {
  public final ConstraintLayout contentLayout;
  public final AdSlotConfig footerView;
  public final RecyclerView recyclerView;
  public final ConstraintLayout root;
  // FileSearchActivity's names for the list and the search bar.
  public final RecyclerView rvFileList;
  public final AdSlotConfig admobBanner;
  
  /**
   * The aliases are set from the same arguments, so rvFileList is recyclerView and admobBanner is
   * footerView.
   */
  public RecyclerFooterBinding(ConstraintLayout root, RecyclerView recyclerView, ConstraintLayout contentLayout, AdSlotConfig footerView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.rvFileList = recyclerView;
    this.admobBanner = footerView;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
