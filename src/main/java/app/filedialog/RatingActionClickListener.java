/*
 * Handles presses on the two action buttons of RatingDialogFragment and reports them through the
 * fragment's eventSink. Each press reads the current star value from the fragment's binding at
 * click time. It then sends a Pair of an event name and that rating, so the receiver learns both
 * which button was pressed and the rating shown.
 */
package app.filedialog;

import kotlin.jvm.functions.Function1;

import bindings.RenameBinding;

import kotlin.Pair;


import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

public final class RatingActionClickListener implements View.OnClickListener {
    /**
     * 0 sends "RATE_US" and any other value sends "EXIT"; RatingDialogFragment passes 0 for the
     * primary button and 1 for the secondary one.
     */
    public final int action;
    public final RatingDialogFragment dialog2;

    public RatingActionClickListener(RatingDialogFragment ratingDialogFragment, int i) {
        this.action = i;
        this.dialog2 = ratingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Float f;
        switch (this.action) {
            case 0:
                RatingDialogFragment ratingDialogFragment = this.dialog2;
                Function1 eventSink = ratingDialogFragment.eventSink;
                RenameBinding renameBinding = ratingDialogFragment.binding;
                AppCompatRatingBar appCompatRatingBar;
                // After the view is destroyed the binding is null, so the Pair carries a null
                // rating instead of failing.
                if (renameBinding == null || (appCompatRatingBar = (AppCompatRatingBar) renameBinding.ratingView) == null) {
                    appCompatRatingBar = null;
                }
                if (appCompatRatingBar != null) {
                    f = Float.valueOf(appCompatRatingBar.getRating());
                } else {
                    f = null;
                }
                eventSink.invoke(new Pair("RATE_US", f));
                return;
            default:
                RatingDialogFragment ratingDialogFragment2 = this.dialog2;
                Function1 eventSink2 = ratingDialogFragment2.eventSink;
                RenameBinding renameBinding2 = ratingDialogFragment2.binding;
                AppCompatRatingBar appCompatRatingBar2;
                if (renameBinding2 == null || (appCompatRatingBar2 = (AppCompatRatingBar) renameBinding2.ratingView) == null) {
                    appCompatRatingBar2 = null;
                }
                if (appCompatRatingBar2 != null) {
                    f = Float.valueOf(appCompatRatingBar2.getRating());
                } else {
                    f = null;
                }
                eventSink2.invoke(new Pair("EXIT", f));
                return;
        }
    }
}
