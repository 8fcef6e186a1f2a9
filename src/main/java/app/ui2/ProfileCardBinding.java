/*
 * Holds the views of a card-rooted layout with header, avatar, stats and action rows plus six
 * further panels, so code can set text and images through fields instead of searching the
 * hierarchy. The constructor stores its 21 arguments as final fields with no checks or lookups, so
 * the caller creates or finds the views and passes them in declaration order. getRoot returns the
 * CardView supplied as root.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

 public final class ProfileCardBinding implements ViewBinding {
    public final CardView root;
    public final View divider;
    public final ConstraintLayout headerRow;
    public final TextView titleText;
    public final ConstraintLayout avatarRow;
    public final ImageView avatar;
    public final ConstraintLayout statsRow;
    public final ImageView badge;
    public final TextView nameText;
    public final TextView bioText;
    public final TextView followersText;
    public final TextView followingText;
    public final ConstraintLayout actionsRow;
    public final ImageView actionIcon;
    /**
     * The six panels are all ConstraintLayouts and are told apart only by their position in the
     * constructor call.
     */
    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelTwo;
    public final ConstraintLayout panelThree;
    public final ConstraintLayout panelFour;
    public final ConstraintLayout panelFive;
    public final ConstraintLayout panelSix;
    public final View footerDivider;

	/**
	 * With ten ConstraintLayout, five TextView and three ImageView parameters, arguments of one
	 * type can be swapped without a compile error; only this order ties each view to its field.
	 */
	public ProfileCardBinding(CardView root, View divider, ConstraintLayout headerRow, TextView titleText, ConstraintLayout avatarRow, ImageView avatar, ConstraintLayout statsRow, ImageView badge, TextView nameText, TextView bioText, TextView followersText, TextView followingText, ConstraintLayout actionsRow, ImageView actionIcon, ConstraintLayout panelOne, ConstraintLayout panelTwo, ConstraintLayout panelThree, ConstraintLayout panelFour, ConstraintLayout panelFive, ConstraintLayout panelSix, View footerDivider) {
        this.root = root;
        this.divider = divider;
        this.headerRow = headerRow;
        this.titleText = titleText;
        this.avatarRow = avatarRow;
        this.avatar = avatar;
        this.statsRow = statsRow;
        this.badge = badge;
        this.nameText = nameText;
        this.bioText = bioText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.actionsRow = actionsRow;
        this.actionIcon = actionIcon;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.footerDivider = footerDivider;
    }

    /**
     * Returns the final root, the same CardView on every call.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
