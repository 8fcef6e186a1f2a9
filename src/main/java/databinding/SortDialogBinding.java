/*
 * Holds the views of one inflated sort dialog so the dialog code can reach them without lookups;
 * each reference is set once in the constructor and never reassigned, and getRoot hands back the
 * outer card as the dialog's content view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_sort (SortDialogFragment): one option row and one icon per sort method
 * (name, date, size) and order (ascending, descending), plus the cancel and apply buttons.
 */
public final class SortDialogBinding implements ViewBinding {
    /**
     * The outermost view of the layout; getRoot returns this same card.
     */
    public final CardView root;
    public final ConstraintLayout ascendingOption;
    public final ImageView ascendingIcon;
    public final TextView cancelButton;
    public final ImageView dateIcon;
    public final ConstraintLayout descendingOption;
    public final ImageView descendingIcon;
    public final ImageView nameIcon;
    public final ImageView sizeIcon;
    public final TextView applyButton;
    public final ConstraintLayout dateOption;
    public final ConstraintLayout nameOption;
    public final ConstraintLayout sizeOption;
    public final View divider;

    /**
     * Views arrive in a fixed order that mixes rows, icons and buttons, so each must go in its own
     * slot; swapping two of the same type, such as dateIcon and nameIcon, still compiles but wires
     * the wrong view, and nothing here rejects null.
     */
    public SortDialogBinding(CardView root, ConstraintLayout ascendingOption, ImageView ascendingIcon, TextView cancelButton, ImageView dateIcon, ConstraintLayout descendingOption, ImageView descendingIcon, ImageView nameIcon, ImageView sizeIcon, TextView applyButton, ConstraintLayout dateOption, ConstraintLayout nameOption, ConstraintLayout sizeOption, View divider) {
        this.root = root;
        this.ascendingOption = ascendingOption;
        this.ascendingIcon = ascendingIcon;
        this.cancelButton = cancelButton;
        this.dateIcon = dateIcon;
        this.descendingOption = descendingOption;
        this.descendingIcon = descendingIcon;
        this.nameIcon = nameIcon;
        this.sizeIcon = sizeIcon;
        this.applyButton = applyButton;
        this.dateOption = dateOption;
        this.nameOption = nameOption;
        this.sizeOption = sizeOption;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
