/*
 * Reacts to star changes in the rating dialog by swapping the face image, the caption text and the
 * look of the primary button. It reaches the views only through the fragment's binding and checks
 * it for null each time, so it does nothing once the view is gone.
 */
package app.filedialog;

import bindings.RenameBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialogFragment dialog;

    public RatingChangeListener(RatingDialogFragment ratingDialogFragment) {
        this.dialog = ratingDialogFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        RatingDialogFragment ratingDialogFragment = this.dialog;
        RenameBinding renameBinding = ratingDialogFragment.binding;
        if (renameBinding != null) {
            // Picks the emoji drawable for the rating range; below 0.5 falls back to the lowest one
            ((AppCompatImageView) renameBinding.mainView).setImageResource((f < 0.5d || f > 1.5d) ? (f <= 1.5d || f > 2.5d) ? (f <= 2.5d || f > 3.5d) ? (f <= 3.5d || f >= 4.1d) ? (f >= 4.0d ? 2131231225 : 2131231302) : 2131231234 : 2131231233 : 2131231184 : 2131231302);
            // The image above is updated even without a context; the caption and button need one,
            // so a detached fragment stops here.
            Context context = ratingDialogFragment.getContext();
            if (context != null) {
                // Truncates the rating: 3.5 gives 3 and uses the first caption, 4 and 5 share the
                // second, and 0 or any value outside 1 to 5 falls to the third.
                int i = (int) f;
                String string = (i == 1 || i == 2 || i == 3) ? context.getString(2131951830) : (i == 4 || i == 5) ? context.getString(2131952105) : context.getString(2131952106);
                Intrinsics.checkNotNull(string);
                RenameBinding renameBinding2 = ratingDialogFragment.binding;
                if (renameBinding2 != null) {
                    ((TextView) renameBinding2.labelView).setText(string);
                }
                // Only a rating above zero enables the primary button and gives it one background;
                // zero disables it and sets the other background, so it cannot be pressed with no
                // stars.
                if (f > 0.0f) {
                    RenameBinding renameBinding3 = ratingDialogFragment.binding;
                    if (renameBinding3 != null) {
                        ((LinearLayout) renameBinding3.primaryView).setEnabled(true);
                    }
                    RenameBinding renameBinding4 = ratingDialogFragment.binding;
                    if (renameBinding4 != null) {
                        ((LinearLayout) renameBinding4.primaryView).setBackgroundResource(2131231521);
                        return;
                    }
                    return;
                }
                RenameBinding renameBinding5 = ratingDialogFragment.binding;
                if (renameBinding5 != null) {
                    ((LinearLayout) renameBinding5.primaryView).setEnabled(false);
                }
                RenameBinding renameBinding6 = ratingDialogFragment.binding;
                if (renameBinding6 != null) {
                    ((LinearLayout) renameBinding6.primaryView).setBackgroundResource(2131231474);
                }
            }
        }
    }
}
