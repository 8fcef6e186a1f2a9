/*
 * Runnable that, when run, calls showAdThen on the success activity and passes it the stored
 * callback. Every kind, 0 to 3 and the default, takes the same path, so the kind does not change
 * what runs.
 */
package app.ui.actions2;

import kotlin.jvm.functions.Function0;

import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

public final class ResultDeliveryRunnable implements Runnable {
    public final int kind;
    public final SuccessActivity activity;
    /**
     * Passed on unchanged to showAdThen; this class never invokes it itself.
     */
    public final Function0 callback;

    public ResultDeliveryRunnable(SuccessActivity successActivity, Function0 action, int i) {
        this.kind = i;
        this.activity = successActivity;
        this.callback = action;
    }

    @Override
    public final void run() {
        int i = this.kind;
        SuccessActivity successActivity = this.activity;
        Function0 action = this.callback;
        // Any integer is accepted as the kind, since the default branch does the same as the
        // numbered ones.
        switch (i) {
            case 0:
                int num = SuccessActivity.initialValue;
                successActivity.showAdThen(action);
                return;
            case 1:
                int num2 = SuccessActivity.initialValue;
                successActivity.showAdThen(action);
                return;
            case 2:
                int num3 = SuccessActivity.initialValue;
                successActivity.showAdThen(action);
                return;
            case 3:
                int num4 = SuccessActivity.initialValue;
                successActivity.showAdThen(action);
                return;
            default:
                int num5 = SuccessActivity.initialValue;
                successActivity.showAdThen(action);
                return;
        }
    }
}
