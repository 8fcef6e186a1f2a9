package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import J0.a_2;

/**
 * variant is 1 or 0, set by whichever constructor ran, and never changes afterwards. The two
 * constructors take the same seven types in different orders. A call passing null for every view
 * is ambiguous and fails to compile.
 */
public final class SearchItemBinding implements a_2 {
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
        this.variant = 0;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.input = input;
        this.hintText = hintText;
        this.icon = icon;
        this.divider = divider;
    }

    @Override
    public final View c() {
        // Both layout variants use the card as their root.
        switch (variant) {
            case 0:
                return card;
            default:
                return card;
        }
    }
}
