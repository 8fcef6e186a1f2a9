/*
 * Holds a tabbed screen's views under a ConstraintLayout root returned by getRoot: a TabLayout, a
 * ViewPager2 and an AdSlotConfig stored as toolbar.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import app.ads.AdSlotConfig;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
  public final ViewPager2 pager;
  public final ConstraintLayout root;
  public final TabLayout tabLayout;
  public final AdSlotConfig toolbar;
  
  /**
   * Views are stored as passed, and nothing here links the tabs to the pager.
   */
  public TabsBinding(ConstraintLayout root, AdSlotConfig toolbar, TabLayout tabLayout, ViewPager2 pager) {
    this.root = root;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
