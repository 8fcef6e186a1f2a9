/*
 * Shows a bottom sheet with three theme rows (system default, light and night) and highlights the
 * one stored under the SELECTED_THEME preference. onCreateView inflates the layout, checks that
 * every required child exists and fills the binding. It then marks the current choice and attaches
 * a ThemeOptionClickListener with mode 0, 1 or 2 to each row; those listeners save the new value,
 * call listener and dismiss. The sheet is not cancelable, and the binding is only held between
 * onCreateView and onDestroyView.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewFinder;

import binding.ThemeDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThemeChooserDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span, which is
     * why each later use checks it.
     */
    public ThemeDialogBinding binding;
    /**
     * Receives the chosen theme string from ThemeOptionClickListener. It is public and mutable, so
     * a caller can replace the default before the sheet is shown.
     */
    public Function1 listener = new ActionCallback(4);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching to viewGroup, since the fragment attaches the returned root
        // itself.
        View view = layoutInflater.inflate(2131558476, viewGroup, false);
        // id always holds the resource of the lookup in progress, so if a child is missing, the
        // exception after the nested checks names exactly the first one that failed.
        int id = 2131362304;
        ConstraintLayout lightLayout = (ConstraintLayout) ViewFinder.findChildView(view, 2131362304);
        if (lightLayout != null) {
            id = 2131362305;
            ImageView lightIcon = (ImageView) ViewFinder.findChildView(view, 2131362305);
            if (lightIcon != null) {
                id = 2131362306;
                // The three text labels are only checked for presence; they are not stored in the
                // binding.
                if ((TextView) ViewFinder.findChildView(view, 2131362306) != null) {
                    id = 2131362451;
                    ConstraintLayout nightLayout = (ConstraintLayout) ViewFinder.findChildView(view, 2131362451);
                    if (nightLayout != null) {
                        id = 2131362452;
                        ImageView nightIcon = (ImageView) ViewFinder.findChildView(view, 2131362452);
                        if (nightIcon != null) {
                            id = 2131362453;
                            if ((TextView) ViewFinder.findChildView(view, 2131362453) != null) {
                                id = 2131362601;
                                if ((TextView) ViewFinder.findChildView(view, 2131362601) != null) {
                                    id = 2131362741;
                                    ConstraintLayout systemLayout = (ConstraintLayout) ViewFinder.findChildView(view, 2131362741);
                                    if (systemLayout != null) {
                                        id = 2131362742;
                                        ImageView systemIcon = (ImageView) ViewFinder.findChildView(view, 2131362742);
                                        if (systemIcon != null) {
                                            id = 2131362743;
                                            if ((TextView) ViewFinder.findChildView(view, 2131362743) != null) {
                                                id = 2131362872;
                                                View divider = ViewFinder.findChildView(view, 2131362872);
                                                if (divider != null) {
                                                    // The root is cast to CardView, so the layout's top
                                                    // element must be one or this line throws.
                                                    CardView cardView = (CardView) view;
                                                    this.binding = new ThemeDialogBinding(cardView, lightLayout, lightIcon, nightLayout,
                                                            nightIcon, systemLayout, systemIcon, divider);
                                                    if (cardView != null) {
                                                        cardView.setBackgroundColor(requireContext().getColor(android.R.color.transparent));
                                                    }

                                                    // Reads the same private preference file and key
                                                    // that ThemeOptionClickListener writes, falling back
                                                    // to SYSTEM_DEFAULT when nothing has been saved yet.
                                                    String string = requireContext().getSharedPreferences("SELECTED_THEME_FILE", 0).getString("SELECTED_THEME", "SYSTEM_DEFAULT");
                                                    if (string != null) {
                                                        // Each hash case is confirmed with equals, as a
                                                        // String switch requires. A stored value other than
                                                        // the three names selects no row, leaving all three
                                                        // unhighlighted.
                                                        switch (string.hashCode()) {
                                                            case 65589265:
                                                                if (string.equals("SYSTEM_DEFAULT")) {
                                                                    ThemeDialogBinding layoutBinding = this.binding;
                                                                    // Both the row and its icon are marked selected, so
                                                                    // the highlight applies to each of them.
                                                                    if (layoutBinding != null) {
                                                                        ((ConstraintLayout) layoutBinding.systemLayout).setSelected(true);
                                                                    }
                                                                    ThemeDialogBinding iconBinding = this.binding;
                                                                    if (iconBinding != null) {
                                                                        ((ImageView) iconBinding.systemIcon).setSelected(true);
                                                                    }
                                                                    break;
                                                                }
                                                                break;
                                                            case 72432886:
                                                                if (string.equals("LIGHT")) {
                                                                    ThemeDialogBinding layoutBinding = this.binding;
                                                                    if (layoutBinding != null) {
                                                                        ((ConstraintLayout) layoutBinding.lightLayout).setSelected(true);
                                                                    }
                                                                    ThemeDialogBinding iconBinding = this.binding;
                                                                    if (iconBinding != null) {
                                                                        ((ImageView) iconBinding.lightIcon).setSelected(true);
                                                                    }
                                                                    break;
                                                                }
                                                                break;
                                                            case 74279928:
                                                                if (string.equals("NIGHT")) {
                                                                    ThemeDialogBinding layoutBinding = this.binding;
                                                                    if (layoutBinding != null) {
                                                                        ((ConstraintLayout) layoutBinding.nightLayout).setSelected(true);
                                                                    }
                                                                    ThemeDialogBinding iconBinding = this.binding;
                                                                    if (iconBinding != null) {
                                                                        ((ImageView) iconBinding.nightIcon).setSelected(true);
                                                                    }
                                                                    break;
                                                                }
                                                                break;
                                                        }
                                                    }
                                                    // Row modes map to themes in
                                                    // ThemeOptionClickListener: 0 is system default, 1
                                                    // is light and 2 is night.
                                                    ThemeDialogBinding c_3 = this.binding;
                                                    if (c_3 != null) {
                                                        ((ConstraintLayout) c_3.systemLayout).setOnClickListener(new ThemeOptionClickListener(this, 0));
                                                    }
                                                    ThemeDialogBinding c_4 = this.binding;
                                                    if (c_4 != null) {
                                                        ((ConstraintLayout) c_4.lightLayout).setOnClickListener(new ThemeOptionClickListener(this, 1));
                                                    }
                                                    ThemeDialogBinding c_5 = this.binding;
                                                    if (c_5 != null) {
                                                        ((ConstraintLayout) c_5.nightLayout).setOnClickListener(new ThemeOptionClickListener(this, 2));
                                                    }
                                                    ThemeDialogBinding c_6 = this.binding;
                                                    // The binding was assigned a few lines above, so
                                                    // this check passes and the bound card becomes the
                                                    // fragment's view.
                                                    Intrinsics.checkNotNull(c_6);
                                                    CardView root = (CardView) c_6.root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references after the views are destroyed; later code must not assume
        // binding is set.
        this.binding = null;
    }

    @Override
    public final int getTheme() {
        // Style resource applied to the sheet's dialog.
        return 2132017447;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // taps leave the sheet open until a row is chosen.
        onCreateDialog.setCancelable(false);
        setCancelable(false);
        return onCreateDialog;
    }
}
