package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import J0.a_2;

 public final class CardGridItemBinding implements a_2 {
    public final int variant;
    public final CardView card;
    public final TextView label;
    public final TextView value;
    public final TextView caption;
    public final TextView amount;
    public final View divider;

	/**
	 * variant comes last and is stored without any range check, so any int is accepted. Four
	 * TextViews sit side by side, so only argument order decides which text lands where.
	 */
	public CardGridItemBinding(CardView card, TextView label, TextView value, TextView caption, TextView amount, View divider, int variant) {
        this.variant = variant;
        this.card = card;
        this.label = label;
        this.value = value;
        this.caption = caption;
        this.amount = amount;
        this.divider = divider;
    }

    @Override
    public final View c() {
        // Every layout variant uses the card as its root.
        switch (variant) {
            case 0:
                return card;
            default:
                return card;
        }
    }
}
