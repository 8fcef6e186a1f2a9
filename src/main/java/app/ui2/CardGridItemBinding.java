/*
 * Holds the views of a card-rooted layout so callers can reach them without repeated lookups. The
 * static inflate method builds the sheet layout, finds its four text views and its divider by id,
 * and passes them to the constructor tagged as variant 0. getRoot then returns the card whatever
 * the variant.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

 public final class CardGridItemBinding implements ViewBinding {
    /**
     * Layout variant tag that getRoot switches on, though both of its branches return the card.
     */
    public final int variant;
    public final CardView card;
    public final TextView label;
    public final TextView value;
    public final TextView caption;
    public final TextView amount;
    public final View divider;

	public CardGridItemBinding(CardView card, TextView label, TextView value, TextView caption, TextView amount, View divider, int variant) {
        this.variant = variant;
        this.card = card;
        this.label = label;
        this.value = value;
        this.caption = caption;
        this.amount = amount;
        this.divider = divider;
    }

    /**
     * Inflates the file info sheet (FileInfoDialog): name = label, close text = value, path =
     * caption, size = amount. Variant 0.
     */
    public static CardGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the new view itself rather than
        // the parent, so it can be cast to CardView; a root of any other type throws
        // ClassCastException.
        View root = inflater.inflate(com.example.alldocumentreader.R.layout.dialog_file_info_sheet, parent, false);
        // Attaching by hand still honours the caller's choice; parent must be non-null when
        // attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // These lookups are not null-checked, so an id absent from the layout leaves that field
        // null instead of failing here.
        return new CardGridItemBinding((CardView) root,
                (TextView) root.findViewById(com.example.alldocumentreader.R.id.file_info_name),
                (TextView) root.findViewById(com.example.alldocumentreader.R.id.file_info_close),
                (TextView) root.findViewById(com.example.alldocumentreader.R.id.file_info_path),
                (TextView) root.findViewById(com.example.alldocumentreader.R.id.file_info_size),
                root.findViewById(com.example.alldocumentreader.R.id.file_info_divider), 0);
    }

    @Override
    public final View getRoot() {
        // Every layout variant uses the card as its root.
        switch (variant) {
            case 0:
                return card;
            default:
                return card;
        }
    }
}
