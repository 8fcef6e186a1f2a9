/*
 * Builds the rating dialog: a non-cancelable card with a star bar, a face image, a caption and two
 * buttons. onCreateView inflates the layout and checks that every expected child exists. It keeps
 * the needed views in a RenameBinding, wires RatingChangeListener to the star bar and
 * RatingActionClickListener to both buttons. Those listeners reach the views only through the
 * public binding field and report presses through eventSink, while source decides whether the
 * secondary button is shown. The binding lives from onCreateView to onDestroyView, so the
 * listeners must null-check it.
 */
package app.filedialog;

import kotlin.jvm.functions.Function1;

import base.BaseDialogFragment;

import bindings.RenameBinding;


import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentreader.R;

public final class RatingDialogFragment extends BaseDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; the listeners in this package check it
     * for null before each use.
     */
    public RenameBinding binding;
    /**
     * Read once in onCreateView: "RATE_US" hides the secondary button, and any other value,
     * including null, shows it. Changing it later has no effect on a view already built.
     */
    public String source;
    /**
     * Receives the (event name, rating) pairs from RatingActionClickListener; it starts as an
     * iterables.ActivityCallback and, being public, can be replaced before a button is pressed.
     */
    public Function1 eventSink = new iterables.ActivityCallback(4);

    @Override
    public final int getTheme() {
        return 2132017447;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // With cancel disabled, back presses and outside touches do not close the dialog, so it
        // stays up until code dismisses it.
        onCreateDialog.setCancelable(false);
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog framework adds the returned view itself.
        View inflate = inflater.inflate(2131558470, viewGroup, false);
        // i2 always holds the id being checked, so when a lookup fails the error below names that
        // view.
        int i2 = R.id.android_custnav;
        // Several children are only checked for presence and not kept; removing any of them from
        // the layout makes the fragment throw on creation.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.android_custnav)) != null) {
            i2 = R.id.android_nbp;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.android_nbp)) != null) {
                i2 = R.id.btnAdNo;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.btnAdNo)) != null) {
                    i2 = R.id.btnAdRating;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnAdRating);
                    if (textView != null) {
                        i2 = R.id.btnAdYes;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.btnAdYes)) != null) {
                            i2 = R.id.btnNo;
                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnNo);
                            if (linearLayout != null) {
                                i2 = R.id.btnYes;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnYes);
                                if (linearLayout2 != null) {
                                    i2 = R.id.icon;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                                    if (appCompatImageView != null) {
                                        i2 = R.id.ivCard;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCard)) != null) {
                                            i2 = R.id.ivImage;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivImage)) != null) {
                                                i2 = R.id.rateItBar;
                                                AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(inflate, R.id.rateItBar);
                                                if (appCompatRatingBar != null) {
                                                    i2 = R.id.small_native;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.small_native)) != null) {
                                                        i2 = R.id.tvBody;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvBody)) != null) {
                                                            i2 = R.id.tvTitle;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                                                // Only the views passed here are reachable later;
                                                                // the listeners use them through the binding's
                                                                // fields, so a view needed elsewhere must be added
                                                                // to this call.
                                                                this.binding = new RenameBinding((CardView) inflate, textView, linearLayout, linearLayout2, appCompatImageView, appCompatRatingBar, 10);
                                                                CardView cardView = (CardView) inflate;
                                                                if (cardView != null) {
                                                                    cardView.setBackgroundColor(requireContext().getColor(android.R.color.transparent));
                                                                }
                                                                RenameBinding renameBinding = this.binding;
                                                                if (renameBinding != null) {
                                                                    ((AppCompatRatingBar) renameBinding.ratingView).setOnRatingBarChangeListener(new RatingChangeListener(this));
                                                                }
                                                                // areEqual accepts a null source, which takes the
                                                                // else branch.
                                                                if (Intrinsics.areEqual(this.source, "RATE_US")) {
                                                                    RenameBinding renameBinding2 = this.binding;
                                                                    if (renameBinding2 != null) {
                                                                        ((LinearLayout) renameBinding2.secondaryView).setVisibility(View.GONE);
                                                                    }
                                                                } else {
                                                                    RenameBinding renameBinding3 = this.binding;
                                                                    if (renameBinding3 != null) {
                                                                        ((LinearLayout) renameBinding3.secondaryView).setVisibility(View.VISIBLE);
                                                                    }
                                                                }
                                                                RenameBinding renameBinding4 = this.binding;
                                                                if (renameBinding4 != null) {
                                                                    ((LinearLayout) renameBinding4.primaryView).setOnClickListener(new RatingActionClickListener(this, 0));
                                                                }
                                                                RenameBinding renameBinding5 = this.binding;
                                                                if (renameBinding5 != null) {
                                                                    ((LinearLayout) renameBinding5.secondaryView).setOnClickListener(new RatingActionClickListener(this, 1));
                                                                }
                                                                // The binding was assigned above, so this check only
                                                                // satisfies the Kotlin nullability contract before
                                                                // its root is returned.
                                                                Intrinsics.checkNotNull(this.binding);
                                                                CardView root = (CardView) this.binding.root;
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
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id in i2
        // into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views and makes any late listener call skip its work
        // instead of touching a dead view.
        this.binding = null;
    }
}
