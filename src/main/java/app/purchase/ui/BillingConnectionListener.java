package app.purchase.ui;

import android.app.Dialog;
import android.content.Context;

import app.ads5.BillingCallback;
import app.ads5.BillingResponseCode;
import app.coroutine.CoroutineLauncher;
import app.coroutine.DispatcherRegistry;
import app.files2.LoadingViewModel;
import app.host.HostActivity;
import app.kotlin.NullChecks;
import app.ui.binding.SortDialogBinding;

/**
 * Billing callback for the purchase dialog. It starts a subscription check once connected and
 * records a successful purchase.
 */
public final class BillingConnectionListener implements BillingCallback {
    public final Context context;
    public final LoadingViewModel purchaseStore;
    public final Dialog dialog;
    public final HostActivity launcher;
    public final SortDialogBinding binding;

    public BillingConnectionListener(Context context, LoadingViewModel loadingViewModel, Dialog dialog, HostActivity launcher, SortDialogBinding sortDialogBinding) {
        this.context = context;
        this.purchaseStore = loadingViewModel;
        this.dialog = dialog;
        this.launcher = launcher;
        this.binding = sortDialogBinding;
    }

    @Override
    public final void onBillingResult(BillingResponseCode result) {
        // Only CONNECTED starts work. Every other response code is ignored.
        if (result == BillingResponseCode.CONNECTED) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherRegistry.backgroundDispatcher), null, 0, new SubscriptionChecker(this.launcher, this.binding, null), 3);
        }
    }

    @Override
    public final void onError(String error) {
        NullChecks.checkParameterNotNull(error, "error");
    }

    @Override
    public final void onSuccess(boolean success) {
        // A false result leaves the preference and the dialog untouched.
        if (success) {
            Context context = this.context;
            // Remember the purchase so it survives restarts
            context.getSharedPreferences("PURCHASE_PREF_FILE", 0).edit().putBoolean("PURCHASE_PREF_KEY", true).apply();
            // isLoading is raised after the flag is queued for saving, and the dialog closes last.
            this.purchaseStore.isLoading.setValue(Boolean.TRUE);
            this.dialog.dismiss();
        }
    }
}
