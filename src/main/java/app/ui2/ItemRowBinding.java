/*
 * Holds the icon, the title and a nested RecyclerView of a row layout whose root is a
 * ConstraintLayout, and getRoot returns that root for the ViewBinding contract.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemRowBinding implements ViewBinding {
  public final ImageView iconView;
  public final RecyclerView recyclerView;
  public final ConstraintLayout root;
  public final TextView titleView;
  
  /**
   * Arguments are stored as given, with no null checks.
   */
  public ItemRowBinding(ConstraintLayout root, ImageView iconView, TextView titleView, RecyclerView recyclerView) {
    this.root = root;
    this.iconView = iconView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
