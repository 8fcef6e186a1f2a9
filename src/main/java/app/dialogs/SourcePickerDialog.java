/*
 * Shows a non-cancelable card dialog with two tappable areas: a tap on gallery reports
 * SELECT_GALLERY through eventSink, a tap on camera reports SELECT_CAMERA, and either tap then
 * closes the dialog. onCreateView inflates the layout and checks nine child views in a fixed
 * order. It stores two ConstraintLayouts and one more view in an AdSlotConfig binding and attaches
 * a SourcePickerClickListener to each area. eventSink must be assigned before a tap for the result
 * to reach the caller; until then it is the ActivityCallback built with 22.
 */
package app.dialogs;

import app.util.ViewFinder;

import base.BaseDialogFragment;
import iterables.ActivityCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layouts.AdSlotConfig;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SourcePickerDialog extends BaseDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; each use below reads it again and
     * checks it for null.
     */
    public AdSlotConfig binding;
    public Function1 eventSink = new ActivityCallback(22);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558456, container, false);
        // n holds the ID of the view being checked, so the exception at the end names the first
        // one missing; if only the last view is absent, for example, n is 2131362872 when that
        // lookup fails.
        int n = 2131361988;
        ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findView(inflate, 2131361988);
        if (constraintLayout != null) {
            n = 2131361989;
            // Views checked only with != null must exist in the layout but are not stored.
            if ((ImageView)ViewFinder.findView(inflate, 2131361989) != null) {
                n = 2131361990;
                if ((TextView)ViewFinder.findView(inflate, 2131361990) != null) {
                    n = 2131362018;
                    if ((ImageView)ViewFinder.findView(inflate, 2131362018) != null) {
                        n = 2131362196;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewFinder.findView(inflate, 2131362196);
                        if (constraintLayout2 != null) {
                            n = 2131362197;
                            if ((ImageView)ViewFinder.findView(inflate, 2131362197) != null) {
                                n = 2131362198;
                                if ((TextView)ViewFinder.findView(inflate, 2131362198) != null) {
                                    n = 2131362601;
                                    if ((TextView)ViewFinder.findView(inflate, 2131362601) != null) {
                                        n = 2131362872;
                                        View headerView = ViewFinder.findView(inflate, 2131362872);
                                        if (headerView != null) {
                                            this.binding = new AdSlotConfig(16, (CardView)inflate, constraintLayout, constraintLayout2, headerView);
                                            CardView cardView = (CardView)inflate;
                                            if (cardView != null) {
                                                // The card gets color 17170445 through the context,
                                                // the same resource DeleteConfirmDialog sets on its
                                                // card through getResources().
                                                cardView.setBackgroundColor(this.requireContext().getColor(17170445));
                                            }
                                            AdSlotConfig binding = this.binding;
                                            if (binding != null) {
                                                ((ConstraintLayout)binding.gallery).setOnClickListener(new SourcePickerClickListener(this, 0));
                                            }
                                            binding = this.binding;
                                            if (binding != null) {
                                                ((ConstraintLayout)binding.camera).setOnClickListener(new SourcePickerClickListener(this, 1));
                                            }
                                            binding = this.binding;
                                            // checkNotNull throws rather than letting a null view
                                            // be returned.
                                            Intrinsics.checkNotNull(binding);
                                            cardView = (CardView)binding.root;
                                            Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
                                            return (View)cardView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; n then names that view's resource.
        String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final int getTheme() {
        return 2132017447;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        // With cancel off, a back press or an outside tap does not close the dialog; a tap on one
        // of the two areas does.
        onCreateDialog.setCancelable(false);
        return onCreateDialog;
    }
}
