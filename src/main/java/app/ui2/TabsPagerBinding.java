/*
 * Holds a tabbed pager screen under a ConstraintLayout root: a nested ItemBinding used as the
 * toolbar, a content layout, a TabLayout, an AdTaskRunner header and a ViewPager2. The tabs and
 * the pager are only stored, and nothing here connects them.
 */
package app.ui2;

import app.util.AdTaskRunner;

import androidx.viewbinding.ViewBinding;

import app.ui.item.ItemBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding implements ViewBinding {
  public final ConstraintLayout contentLayout;
  public final AdTaskRunner headerView;
  public final ViewPager2 pager;
  public final ConstraintLayout root;
  public final TabLayout tabLayout;
  public final ItemBinding toolbar;
  
  /**
   * The arguments follow an order that differs from the field order above, so callers must pass
   * them in this order.
   */
  public TabsPagerBinding(ConstraintLayout root, ItemBinding itemBinding, ConstraintLayout contentLayout, TabLayout tabLayout, AdTaskRunner headerView, ViewPager2 pager) {
    this.root = root;
    this.toolbar = itemBinding;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.headerView = headerView;
    this.pager = pager;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
