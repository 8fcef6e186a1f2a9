/*
 * Shows an options card built from a layout with five required child views, created as a
 * non-cancelable dialog. onCreateView inflates the layout, throws naming the first missing view,
 * wraps the root and the last view in an OptionsBinding, and attaches an ActionClickListener2 with
 * code 17 to the binding's actionText. onDestroyView clears the binding again.
 */
package app.dialogs;

import app.util.ViewFinder;

import app.bindings.OptionsBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.BaseDialogFragment;
import app.documents.ui.ActionClickListener2;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsDialog extends BaseDialogFragment {
    public OptionsBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View inflate = layoutInflater.inflate(2131558465, viewGroup, false);

        // i tracks the id being looked up, so the throw below names the first missing one. The
        // first four views are only checked for presence and are not kept.
        int i = 2131362018;
        if (((ImageView) ViewFinder.find(inflate, 2131362018)) != null) {
            i = 2131362076;
            if (((TextView) ViewFinder.find(inflate, 2131362076)) != null) {
                i = 2131362243;
                if (((ImageView) ViewFinder.find(inflate, 2131362243)) != null) {
                    i = 2131362420;
                    if (((TextView) ViewFinder.find(inflate, 2131362420)) != null) {
                        i = 2131362480;
                        TextView title = (TextView) ViewFinder.find(inflate, 2131362480);
                        if (title != null) {
                            CardView rootView = (CardView) inflate;
                            // OptionsBinding receives a leading 16 along with the root and the one
                            // kept view.
                            this.binding = new OptionsBinding(16, rootView, title);

                            // Set the background color of the cardview to transparent
                            rootView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

                            // Set up the click listener for the title
                            OptionsBinding binding = this.binding;
                            // actionText is cast to TextView before the listener is set, and the
                            // listener is handed this dialog instance.
                            if (binding != null) {
                                ((TextView) binding.actionText).setOnClickListener(new ActionClickListener2(17, this));
                            }

                            OptionsBinding binding2 = this.binding;
                            Intrinsics.checkNotNull(binding2);
                            CardView cardView = (CardView) binding2.root;
                            Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
                            return cardView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown, so the fragment holds no view reference once its view
        // is gone.
        this.binding = null;
    }

    @Override
    public int getTheme() {
        return 2132017447;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        return dialog;
    }
}
