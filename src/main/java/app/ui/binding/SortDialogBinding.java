package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binding of the premium purchase page (R.layout.dialog_premium): the three plans (yearly, monthly,
 * one-time ad removal) with their prices, the offer label, and the close, continue and privacy
 * policy controls.
 */
public final class SortDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final TextView offerText;
    public final ConstraintLayout yearlyLayout;
    /** Yearly price. */
    public final TextView titleText;
    public final ConstraintLayout monthlyLayout;
    /** Monthly price. */
    public final TextView statusText;
    /** The one-time ad removal plan. */
    public final ConstraintLayout otherPlanLayout;
    public final TextView adRemovalText;
    public final TextView continueButton;
    public final TextView privacyText;
    // The plan-option handler's (ActionClickListener label 5) names for the three plan layouts.
    public final ConstraintLayout hint;
    public final ConstraintLayout recentTitle;
    public final ConstraintLayout title;

    private SortDialogBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.closeButton = root.findViewById(R.id.premium_close);
        this.offerText = root.findViewById(R.id.premium_offer_text);
        this.yearlyLayout = root.findViewById(R.id.premium_yearly_layout);
        this.titleText = root.findViewById(R.id.premium_yearly_price);
        this.monthlyLayout = root.findViewById(R.id.premium_monthly_layout);
        this.statusText = root.findViewById(R.id.premium_monthly_price);
        this.otherPlanLayout = root.findViewById(R.id.premium_ad_remove_layout);
        this.adRemovalText = root.findViewById(R.id.premium_ad_remove_price);
        this.continueButton = root.findViewById(R.id.premium_continue);
        this.privacyText = root.findViewById(R.id.premium_privacy);
        this.hint = this.otherPlanLayout;
        this.recentTitle = this.yearlyLayout;
        this.title = this.monthlyLayout;
    }

    public static SortDialogBinding inflate(LayoutInflater inflater) {
        return new SortDialogBinding(inflater.inflate(R.layout.dialog_premium, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
