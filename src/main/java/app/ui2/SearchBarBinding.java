/*
 * Holds the views of a card-rooted search entry: a title, an icon, an EditText, a hint text and an
 * underline. The constructor stores them unchanged, and getRoot returns the card.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

 public final class SearchBarBinding implements ViewBinding {
    public final CardView root;
    public final TextView titleText;
    public final ImageView icon;
    public final EditText input;
    public final TextView hint;
    public final View underline;

	/**
	 * No lookups or checks happen here; titleText and hint are both TextView, so swapping them
	 * compiles.
	 */
	public SearchBarBinding(CardView root, TextView titleText, ImageView icon, EditText input, TextView hint, View underline) {
        this.root = root;
        this.titleText = titleText;
        this.icon = icon;
        this.input = input;
        this.hint = hint;
        this.underline = underline;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
