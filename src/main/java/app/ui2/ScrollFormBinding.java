/*
 * Holds the views of a scrolling layout rooted at a ScrollView: a SeekBar, several
 * ConstraintLayout sections with their icons and titles, and two dividers. The constructor takes
 * 17 view references and assigns each to a final field without lookups or null checks, so the
 * caller must find every view first. getRoot returns the ScrollView.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

 public final class ScrollFormBinding implements ViewBinding {
    public final ScrollView root;
    public final View separator;
    public final SeekBar slider;
    public final ConstraintLayout panelA;
    public final ConstraintLayout panelB;
    public final ImageView iconA;
    public final ImageView iconB;
    public final TextView titleA;
    public final TextView titleB;
    public final TextView titleC;
    public final ConstraintLayout layoutD;
    public final ImageView imageC;
    public final ConstraintLayout layoutE;
    public final ConstraintLayout layoutF;
    public final ImageView imageD;
    public final TextView textD;
    public final View footerDivider;

	/**
	 * Arguments bind by position only; the four ImageViews, four TextViews and five
	 * ConstraintLayouts can each be swapped within their type without a compile error.
	 */
	public ScrollFormBinding(ScrollView root, View separator, SeekBar slider, ConstraintLayout panelA, ConstraintLayout panelB, ImageView iconA, ImageView iconB, TextView titleA, TextView titleB, TextView titleC, ConstraintLayout layoutD, ImageView imageC, ConstraintLayout layoutE, ConstraintLayout layoutF, ImageView imageD, TextView textD, View footerDivider) {
        this.root = root;
        this.separator = separator;
        this.slider = slider;
        this.panelA = panelA;
        this.panelB = panelB;
        this.iconA = iconA;
        this.iconB = iconB;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.layoutD = layoutD;
        this.imageC = imageC;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.imageD = imageD;
        this.textD = textD;
        this.footerDivider = footerDivider;
    }

    /**
     * Returns the ScrollView, which as a ScrollView can host only one direct child, so the other
     * fields sit below that child.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
