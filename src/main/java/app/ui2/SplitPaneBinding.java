/*
 * Holds a layout rooted in a ConstraintLayout with an ad container, two nested ItemBinding tab
 * bindings, a HolderWrapper panel between them and a RecyclerView.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import app.holder.HolderWrapper;

import app.ui.item.ItemBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SplitPaneBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final HolderWrapper secondPanel;
  public final ConstraintLayout adContainer;
  public final ItemBinding firstTabs;
  public final ItemBinding thirdTabs;
	public final RecyclerView recyclerView;

	/**
	 * The parameters follow the panel order first, second, third, which differs from the field
	 * order. firstTabs and thirdTabs share a type, so swapping them still compiles.
	 */
	public SplitPaneBinding(
		ConstraintLayout root,
		ConstraintLayout adContainer, 
		ItemBinding firstTabs, 
		HolderWrapper secondPanel, 
		ItemBinding thirdTabs,
		RecyclerView recyclerView) {
		this.root = root;
		this.adContainer = adContainer;
		this.firstTabs = firstTabs;
		this.secondPanel = secondPanel;
		this.thirdTabs = thirdTabs;
		this.recyclerView = recyclerView;
	}

  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
