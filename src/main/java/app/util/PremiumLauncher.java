package app.util;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.ads5.AdCache;
import app.documents.ui.ActionClickListener;
import app.files2.LoadingViewModel;
import app.purchase.ui.BillingConnectionListener;
import app.purchase.ui.DismissClickListener;
import app.purchase.ui.PlanSelectListener;
import app.purchase.ui.PrivacyPolicyListener;
import app.reader2.BaseActivity;
import app.ui.binding.SortDialogBinding;

import com.android.billingclient.api.BillingClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Opens the full-screen premium purchase page: the yearly plan is chosen first, a tap on a plan
 * chooses it, Continue buys the chosen product. The prices come from Play once the billing client
 * connects (BillingConnectionListener); a purchase marks the app as purchased and closes the page.
 */
public final class PremiumLauncher {
    private PremiumLauncher() {
    }

    /**
     * onClose runs when the close button is pressed (before the page closes), onDismiss whenever
     * the page closes.
     */
    public static void launch(AppCompatActivity activity, Context context, LoadingViewModel viewModel, Function0 onClose, Function0 onDismiss) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        SortDialogBinding binding = SortDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.root);
        dialog.setCancelable(true);

        Ref.ObjectRef productHolder = new Ref.ObjectRef();
        PlanSelectListener yearly = new PlanSelectListener(productHolder, binding, context, 0);
        yearly.onClick(binding.yearlyLayout);
        binding.yearlyLayout.setOnClickListener(yearly);
        binding.monthlyLayout.setOnClickListener(new PlanSelectListener(productHolder, binding, context, 1));
        binding.otherPlanLayout.setOnClickListener(new ActionClickListener(5, productHolder, binding));
        binding.continueButton.setOnClickListener(new ActionClickListener(6, productHolder, activity));
        binding.privacyText.setOnClickListener(new PrivacyPolicyListener(viewModel, context, 0));
        binding.closeButton.setOnClickListener(new DismissClickListener(onClose, dialog));

        BillingClient billingClient = AdCache.init(activity, new BillingConnectionListener(context, viewModel, dialog, (BaseActivity) activity, binding));
        dialog.setOnDismissListener(d -> {
            billingClient.endConnection();
            onDismiss.invoke();
        });
        dialog.show();
    }
}
