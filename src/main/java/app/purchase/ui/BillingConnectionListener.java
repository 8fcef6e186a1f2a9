/*
 * Reacts to billing callbacks for the purchase dialog. A CONNECTED response starts a coroutine on
 * the IO dispatcher that runs SubscriptionChecker with the launcher activity and the dialog
 * binding. A successful purchase stores a flag in shared preferences, marks the view model's
 * loading state true and closes the dialog. Errors and unsuccessful purchases change nothing.
 */
package app.purchase.ui;

import android.app.Dialog;
import android.content.Context;

import app.ads5.BillingCallback;
import app.ads5.BillingResponseCode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.files2.LoadingViewModel;
import app.reader2.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.SortDialogBinding;
import app.kotlin.NullChecks;

public final class BillingConnectionListener implements BillingCallback {
    public final Context context;
    public final LoadingViewModel purchaseStore;
    public final Dialog dialog;
    public final BaseActivity launcher;
    public final SortDialogBinding binding;

    public BillingConnectionListener(Context context, LoadingViewModel loadingViewModel, Dialog dialog, BaseActivity launcher, SortDialogBinding sortDialogBinding) {
        this.context = context;
        this.purchaseStore = loadingViewModel;
        this.dialog = dialog;
        this.launcher = launcher;
        this.binding = sortDialogBinding;
    }

    @Override
    public final void onBillingResult(BillingResponseCode result) {
        // Any response other than CONNECTED is ignored, so no subscription check runs.
        if (result == BillingResponseCode.CONNECTED) {
            // Each CONNECTED result builds a fresh scope on the IO dispatcher and starts one
            // subscription check in it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> new SubscriptionChecker(this.launcher, this.binding).checkSubscriptions((Continuation) completion));
        }
    }

    @Override
    public final void onError(String error) {
        // Only a null message is rejected; the error itself changes no state.
        NullChecks.checkParameterNotNull(error, "error");
    }

    @Override
    public final void onSuccess(boolean success) {
        if (success) {
            // The preference file is opened in mode 0, which is private to the app, and apply
            // queues the write instead of blocking.
            Context context = this.context;
            // Remember the purchase so it survives restarts
            context.getSharedPreferences("PURCHASE_PREF_FILE", 0).edit().putBoolean("PURCHASE_PREF_KEY", true).apply();
            // The view model is flagged after the preference is written and before the dialog is
            // dismissed. A false result skips all three steps.
            this.purchaseStore.isLoading.setValue(Boolean.TRUE);
            this.dialog.dismiss();
        }
    }
}
