/*
 * Holds the views of a card-rooted text-entry layout in one of two variants, recorded in variant.
 * Two constructors take the same seven views in different orders and set variant to 1 or 0, which
 * is the only record of which ordering was used. inflate builds the layout, requires every listed
 * id to resolve, and binds the result as variant 0. getRoot returns the card for either variant.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class SearchItemBinding implements ViewBinding {
    public final int variant;
    public final CardView card;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText input;
    public final TextView hintText;
    public final ImageView icon;
    public final View divider;

    // Layout variant 1: the icon precedes the subtitle.
    public SearchItemBinding(CardView card, TextView titleText, ImageView icon,
            TextView subtitleText, EditText input, TextView hintText, View divider) {
        // Overload resolution picks this constructor when the third argument is an ImageView, so
        // the argument types alone decide the variant.
        this.variant = 1;
        this.card = card;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.input = input;
        this.hintText = hintText;
        this.divider = divider;
    }

    // Layout variant 0: the icon follows the hint.
    public SearchItemBinding(CardView card, TextView titleText, TextView subtitleText,
            EditText input, TextView hintText, ImageView icon, View divider) {
        // Chosen when the ImageView comes sixth; inflate calls this overload.
        this.variant = 0;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.input = input;
        this.hintText = hintText;
        this.icon = icon;
        this.divider = divider;
    }

    /**
     * Inflates the password dialog layout (the ids PasswordDialogFragment looks up) and binds it
     * as variant 0. A missing view throws NullPointerException with the id's name.
     */
    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new view itself, which the constructor
        // call below casts to CardView; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(com.example.alldocumentreader.R.layout.dialog_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Raw resource ids in a fixed order; the constructor call below reads the found views by
        // index, so reordering or inserting an id shifts which view lands in which field.
        int[] ids = {2131361994, 2131362319, 2131362536, 2131362598, 2131362601, 2131362800, 2131362872};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants for each id in turn.
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            // The loop stops at the first missing id, so a layout that only partly matches never
            // yields a binding.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts must match the layout's actual view types; a mismatch throws
        // ClassCastException here rather than later at use.
        return new SearchItemBinding((CardView) root, (TextView) views[0], (TextView) views[1], (EditText) views[2],
                (TextView) views[4], (ImageView) views[5], views[6]);
    }

    @Override
    public final View getRoot() {
        // Both layout variants use the card as their root.
        switch (variant) {
            case 0:
                return card;
            default:
                return card;
        }
    }
}
