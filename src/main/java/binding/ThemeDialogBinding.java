/*
 * Holds the views of the theme chooser card so the dialog reaches each row and check icon
 * directly; getRoot returns the card itself. All fields are final and set once by the constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_theme_chooser (ThemeChooserDialogFragment): one row and one check icon
 * for each of the light, night and system-default themes.
 */
public final class ThemeDialogBinding implements ViewBinding {
    public final CardView root;
    public final ConstraintLayout lightLayout;
    public final ImageView lightIcon;
    public final ConstraintLayout nightLayout;
    public final ImageView nightIcon;
    public final ConstraintLayout systemLayout;
    public final ImageView systemIcon;
    public final View divider;

    /**
     * Arguments are matched by position only, so swapping the layouts or icons of two themes still
     * compiles but wires the wrong row.
     */
    public ThemeDialogBinding(CardView root, ConstraintLayout lightLayout, ImageView lightIcon, ConstraintLayout nightLayout, ImageView nightIcon, ConstraintLayout systemLayout, ImageView systemIcon, View divider) {
        this.root = root;
        this.lightLayout = lightLayout;
        this.lightIcon = lightIcon;
        this.nightLayout = nightLayout;
        this.nightIcon = nightIcon;
        this.systemLayout = systemLayout;
        this.systemIcon = systemIcon;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
