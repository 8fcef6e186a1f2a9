/*
 * Holds the views of a layout with a bottom navigation bar, a content ConstraintLayout and a
 * FrameLayout container, all under a ConstraintLayout root. The constructor stores each child
 * twice, under its own name and under an alias, so both names refer to the same view.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
  public final BottomNavigationView bottomNavigation;
  public final ConstraintLayout contentLayout;
  public final FrameLayout frameContainer;
  public final ConstraintLayout root;
  // MainActivity's names for the same views.
  public final BottomNavigationView bottomBar;
  public final ConstraintLayout fcvNative;
  public final FrameLayout fragmentContainer;
 
	/**
	 * The aliases are assigned from the same arguments, so they can never differ from the fields
	 * they mirror.
	 */
	public BottomNavBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ConstraintLayout contentLayout, FrameLayout frameContainer) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.bottomBar = bottomNavigation;
    this.fcvNative = contentLayout;
    this.fragmentContainer = frameContainer;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
