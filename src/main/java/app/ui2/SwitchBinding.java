/*
 * Holds a root layout, a second ConstraintLayout and an icon, and the second layout and the icon
 * can also be reached through the aliases second and third. The variant integer is stored for
 * getRoot, which returns rootLayout for every value.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchBinding implements ViewBinding {
  public final int variant;
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout secondLayout;
  public final ImageView iconView;
  // The selected-files toolbar's names for secondLayout and iconView.
  public final ConstraintLayout second;
  public final ImageView third;

  /**
   * variant is passed last although it is stored first, and the aliases copy the same references.
   */
  public SwitchBinding(ConstraintLayout rootLayout, ConstraintLayout secondLayout, ImageView iconView, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.secondLayout = secondLayout;
    this.iconView = iconView;
    this.second = secondLayout;
    this.third = iconView;
  }

  @Override  // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    switch(this.variant) {
      case 0:
        return this.rootLayout;
      default:
        return this.rootLayout;
    }
  }
}
