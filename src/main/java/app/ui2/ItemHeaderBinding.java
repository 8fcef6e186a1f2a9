/*
 * Holds the views of a header-and-content layout built on a root ConstraintLayout. The constructor
 * only stores the references it is given, including a nested ItemBinding for the header, so the
 * caller must find every view first. getRoot returns the ConstraintLayout passed as root.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import app.ui.item.ItemBinding;

public final class ItemHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding rather than a single view, so the header's child views are reached through
     * this object's own fields.
     */
    public final ItemBinding header;
    public final ConstraintLayout content;
    public final ImageView icon;
    public final TextView title;
    public final CardView card;
    public final CardView secondaryCard;
    public final TextView subtitle;
    public final View divider;
    public final View separator;
    public final ConstraintLayout footer;
    public final CardView badge;

    /**
     * No lookups or null checks happen here, and several parameters share a type, so arguments
     * placed out of order still compile.
     */
    public ItemHeaderBinding(ConstraintLayout root, ItemBinding header, ConstraintLayout content,
            ImageView icon, TextView title, CardView card, CardView secondaryCard, TextView subtitle,
            View divider, View separator, ConstraintLayout footer, CardView badge) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.icon = icon;
        this.title = title;
        this.card = card;
        this.secondaryCard = secondaryCard;
        this.subtitle = subtitle;
        this.divider = divider;
        this.separator = separator;
        this.footer = footer;
        this.badge = badge;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
