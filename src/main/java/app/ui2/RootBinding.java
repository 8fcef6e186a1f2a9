/*
 * Wraps a single ConstraintLayout with no child views and returns it from getRoot to satisfy
 * ViewBinding.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public RootBinding(ConstraintLayout root) {
    this.root = root;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
