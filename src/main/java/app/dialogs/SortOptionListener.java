/*
 * Click handler for SortDialogFragment whose action is fixed by an id given at construction. Id 0
 * dismisses without saving. Ids 1 to 3 make NAME, DATE or SIZE the pending method, and ids 4 and 5
 * make ASCENDING or DESCENDING the pending order, restyling the rows through the fragment's
 * binding. Any other id saves both pending values to SharedPreferences, dismisses and runs
 * sortCallback. All state lives in the fragment, so listeners with different ids share it.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

public final class SortOptionListener implements View.OnClickListener {
    /**
     * 0 is cancel, 1 name, 2 date, 3 size, 4 ascending and 5 descending. Every other value,
     * including the 6 the fragment uses, takes the apply path.
     */
    public final int id;
    public final SortDialogFragment fragment;

    public SortOptionListener(SortDialogFragment sortDialogFragment, int i) {
        this.id = i;
        this.fragment = sortDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0 -> {
                // Nothing is written here. The next onCreateView reloads sortMethod and sortOrder
                // from preferences, so any pending clicks are discarded.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            case 1 -> {
                SortDialogFragment sortDialogFragment = fragment;
                // Binding is re-checked before each view access because the view may already be
                // destroyed. Without a binding, the view updates are skipped but sortMethod is
                // still set below.
                if (sortDialogFragment.binding != null) {
                    ((ConstraintLayout) sortDialogFragment.binding.nameOption).setSelected(true);
                }
                if (sortDialogFragment.binding != null) {
                    ((ConstraintLayout) sortDialogFragment.binding.dateOption).setSelected(false);
                }
                if (sortDialogFragment.binding != null) {
                    ((ConstraintLayout) sortDialogFragment.binding.sizeOption).setSelected(false);
                }
                // The chosen icon gets color 2131099738 and the other two get 2131099843, so the
                // tints match the selected flags set just above.
                if (sortDialogFragment.binding != null) {
                    ((ImageView) sortDialogFragment.binding.nameIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment.requireContext(), 2131099738));
                }
                if (sortDialogFragment.binding != null) {
                    ((ImageView) sortDialogFragment.binding.dateIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment.requireContext(), 2131099843));
                }
                if (sortDialogFragment.binding != null) {
                    ((ImageView) sortDialogFragment.binding.sizeIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment.requireContext(), 2131099843));
                }
                // Held only in memory. For example, clicking Name and then Cancel leaves the
                // stored SORT_METHOD_PREF unchanged.
                sortDialogFragment.sortMethod = "NAME";
            }
            case 2 -> {
                SortDialogFragment sortDialogFragment2 = fragment;
                if (sortDialogFragment2.binding != null) {
                    ((ConstraintLayout) sortDialogFragment2.binding.nameOption).setSelected(false);
                }
                if (sortDialogFragment2.binding != null) {
                    ((ConstraintLayout) sortDialogFragment2.binding.dateOption).setSelected(true);
                }
                if (sortDialogFragment2.binding != null) {
                    ((ConstraintLayout) sortDialogFragment2.binding.sizeOption).setSelected(false);
                }
                if (sortDialogFragment2.binding != null) {
                    ((ImageView) sortDialogFragment2.binding.nameIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment2.requireContext(), 2131099843));
                }
                if (sortDialogFragment2.binding != null) {
                    ((ImageView) sortDialogFragment2.binding.dateIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment2.requireContext(), 2131099738));
                }
                if (sortDialogFragment2.binding != null) {
                    ((ImageView) sortDialogFragment2.binding.sizeIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment2.requireContext(), 2131099843));
                }
                sortDialogFragment2.sortMethod = "DATE";
            }
            case 3 -> {
                SortDialogFragment sortDialogFragment3 = fragment;
                if (sortDialogFragment3.binding != null) {
                    ((ConstraintLayout) sortDialogFragment3.binding.nameOption).setSelected(false);
                }
                if (sortDialogFragment3.binding != null) {
                    ((ConstraintLayout) sortDialogFragment3.binding.dateOption).setSelected(false);
                }
                if (sortDialogFragment3.binding != null) {
                    ((ConstraintLayout) sortDialogFragment3.binding.sizeOption).setSelected(true);
                }
                if (sortDialogFragment3.binding != null) {
                    ((ImageView) sortDialogFragment3.binding.nameIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment3.requireContext(), 2131099843));
                }
                if (sortDialogFragment3.binding != null) {
                    ((ImageView) sortDialogFragment3.binding.dateIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment3.requireContext(), 2131099843));
                }
                if (sortDialogFragment3.binding != null) {
                    ((ImageView) sortDialogFragment3.binding.sizeIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment3.requireContext(), 2131099738));
                }
                sortDialogFragment3.sortMethod = "SIZE";
            }
            case 4 -> {
                SortDialogFragment sortDialogFragment4 = fragment;
                // The direction group is independent of the method group: choosing ascending
                // leaves the name, date and size rows as they were.
                if (sortDialogFragment4.binding != null) {
                    ((ConstraintLayout) sortDialogFragment4.binding.ascendingOption).setSelected(true);
                }
                if (sortDialogFragment4.binding != null) {
                    ((ConstraintLayout) sortDialogFragment4.binding.descendingOption).setSelected(false);
                }
                if (sortDialogFragment4.binding != null) {
                    ((ImageView) sortDialogFragment4.binding.ascendingIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment4.requireContext(), 2131099738));
                }
                if (sortDialogFragment4.binding != null) {
                    ((ImageView) sortDialogFragment4.binding.descendingIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment4.requireContext(), 2131099843));
                }
                sortDialogFragment4.sortOrder = "ASCENDING";
            }
            case 5 -> {
                SortDialogFragment sortDialogFragment5 = fragment;
                if (sortDialogFragment5.binding != null) {
                    ((ConstraintLayout) sortDialogFragment5.binding.ascendingOption).setSelected(false);
                }
                if (sortDialogFragment5.binding != null) {
                    ((ConstraintLayout) sortDialogFragment5.binding.descendingOption).setSelected(true);
                }
                if (sortDialogFragment5.binding != null) {
                    ((ImageView) sortDialogFragment5.binding.ascendingIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment5.requireContext(), 2131099843));
                }
                if (sortDialogFragment5.binding != null) {
                    ((ImageView) sortDialogFragment5.binding.descendingIcon).setImageTintList(ContextCompat.getColorStateList(sortDialogFragment5.requireContext(), 2131099738));
                }
                sortDialogFragment5.sortOrder = "DESCENDING";
            }
            default -> {
                SortDialogFragment sortDialogFragment6 = fragment;
                // The null checks skip writing a field that was never assigned. In that case the
                // stored preference keeps its previous value.
                String str = sortDialogFragment6.sortMethod;
                if (str != null) {
                    // SharedPreferences apply() updates the in-memory values at once and writes
                    // the file in the background. Code run from sortCallback that reads
                    // SORT_METHOD_PREF or SORT_ORDER_PREF therefore already sees the new values.
                    sortDialogFragment6.requireContext().getSharedPreferences("SORT_METHOD_PREF_FILE", 0).edit().putString("SORT_METHOD_PREF", str).apply();
                }
                String str2 = sortDialogFragment6.sortOrder;
                if (str2 != null) {
                    sortDialogFragment6.requireContext().getSharedPreferences("SORT_ORDER_PREF_FILE", 0).edit().putString("SORT_ORDER_PREF", str2).apply();
                }
                // Dismissal is requested before the callback runs. For example, choosing Size,
                // then Ascending, then Apply stores SIZE and ASCENDING, closes the dialog and then
                // invokes sortCallback.
                sortDialogFragment6.dismiss();
                sortDialogFragment6.sortCallback.invoke();
            }
        }
    }
}
