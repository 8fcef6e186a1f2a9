/*
 * Handles taps on the subscription plan options. Each click writes the chosen product id into a
 * shared Ref.ObjectRef and sets the offer caption from a string resource. It then repaints the
 * plan layouts so that only the chosen plan has the white rounded background.
 */
package app.purchase.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import kotlin.jvm.internal.Ref;
import app.ui.binding.SortDialogBinding;

public final class PlanSelectListener implements View.OnClickListener {
    public final int mode;
    /**
     * This holder is shared with the code that created the listener. Each click overwrites its
     * element, so the last plan tapped wins.
     */
    public final Ref.ObjectRef productHolder;
    public final SortDialogBinding binding;
    public final Context context;

    /**
     * The mode is fixed here, so a given listener always selects the same plan.
     */
    public PlanSelectListener(Ref.ObjectRef productHolder, SortDialogBinding binding, Context context, int mode) {
        this.mode = mode;
        this.productHolder = productHolder;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects the yearly plan, any other mode the monthly plan
        switch (this.mode) {
            case 0: {
                this.productHolder.element = "com.rubic.pdfreader.yearly";
                // The other plan layout is reset along with the monthly one, so it never keeps the
                // highlight.
                SortDialogBinding planBinding = this.binding;
                ((TextView) planBinding.offerText).setText(this.context.getString(R.string.best_off));
                ((ConstraintLayout) planBinding.yearlyLayout).setBackgroundResource(R.drawable.round_rec_white);
                ((ConstraintLayout) planBinding.otherPlanLayout).setBackgroundResource(R.drawable.round_rec);
                ((ConstraintLayout) planBinding.monthlyLayout).setBackgroundResource(R.drawable.round_rec);
                break;
            }
            default: {
                this.productHolder.element = "com.rubic.pdfreader.monthly";
                // Mirrors the yearly branch, with the monthly layout highlighted and the yearly
                // one reset.
                SortDialogBinding planBinding = this.binding;
                ((TextView) planBinding.offerText).setText(this.context.getString(R.string.more_popular));
                ((ConstraintLayout) planBinding.monthlyLayout).setBackgroundResource(R.drawable.round_rec_white);
                ((ConstraintLayout) planBinding.otherPlanLayout).setBackgroundResource(R.drawable.round_rec);
                ((ConstraintLayout) planBinding.yearlyLayout).setBackgroundResource(R.drawable.round_rec);
                break;
            }
        }
    }
}
