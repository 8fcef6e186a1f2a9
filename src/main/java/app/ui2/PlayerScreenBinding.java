/*
 * Groups the views of a screen whose root is a FrameLayout, mixing plain views with five nested
 * bindings for included layouts. Each field is final and set once by the constructor, which does
 * no lookups or checks, so the caller must supply every reference in parameter order. getRoot
 * returns the FrameLayout given as root.
 */
package app.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import app.home.HomeContentBinding;

import androidx.viewbinding.ViewBinding;
import app.dialog.FileDeleteDialogBinding;
import app.ui.item.ItemBinding;
import app.rename.RenameBinding;

 public final class PlayerScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout content;
    public final HomeContentBinding adView;
    public final ItemBinding header;
    /**
     * bannerOne and bannerTwo share the RenameBinding type, so the compiler cannot catch the two
     * being passed the wrong way round.
     */
    public final RenameBinding bannerOne;
    public final ConstraintLayout panel;
    public final LottieAnimationView animation;
    public final ScrollView scroll;
    public final ImageView image;
    public final FileDeleteDialogBinding toolbar;
    public final RenameBinding bannerTwo;

	/**
	 * Parameter order matches field order; content and panel are both ConstraintLayout, so
	 * swapping them also compiles unnoticed.
	 */
	public PlayerScreenBinding(FrameLayout root, ConstraintLayout content, HomeContentBinding adView, ItemBinding header, RenameBinding bannerOne, ConstraintLayout panel, LottieAnimationView animation, ScrollView scroll, ImageView image, FileDeleteDialogBinding toolbar, RenameBinding bannerTwo) {
        this.root = root;
        this.content = content;
        this.adView = adView;
        this.header = header;
        this.bannerOne = bannerOne;
        this.panel = panel;
        this.animation = animation;
        this.scroll = scroll;
        this.image = image;
        this.toolbar = toolbar;
        this.bannerTwo = bannerTwo;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
