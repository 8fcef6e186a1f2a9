/*
 * Shows a full-screen, non-cancelable dialog over an activity and keeps it in a static field, so
 * the next call can dismiss it first. The method inflates a layout, checks that two required child
 * views exist, shows the dialog and, when asked, fires the callback with "DISPLAY" after a short
 * delay. If the activity is finishing or destroyed, it only logs a warning.
 */
package app.util;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

public abstract class InterstitialDialogHelper {
    /**
     * Holds the most recently built dialog. It is set before show(), so it stays set even when
     * show() fails and the method returns early.
     */
    public static Dialog dialog;

    public static void showDialog(AppCompatActivity activity, Boolean dismissDuration, Function1 adLoadCallback) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog existingDialog = dialog;
            if (existingDialog != null && existingDialog.isShowing()) {
                try {
                    existingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialDialog", "Error dismissing existing dialog: " + e.getMessage());
                }
            }

            // The field is cleared before the new dialog is built, so if inflation or a view check
            // throws, no old dialog stays referenced.
            dialog = null;

            Dialog dialog2 = new Dialog(activity, android.R.style.Theme_NoTitleBar);
            dialog2.requestWindowFeature(1);
            dialog2.setCancelable(false);

            View view = dialog2.getLayoutInflater().inflate(2131558503, null, false);
            View text = ViewFinder.findChildView(view, 2131361891);
            // Both lookups only check that the view exists; a missing view throws with its
            // resource name instead of showing an incomplete dialog.
            if ((TextView)text == null) {
                String missingId = view.getResources().getResourceName(2131361891);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            text = ViewFinder.findChildView(view, 2131361918);
            if ((LottieAnimationView)text == null) {
                String missingId = view.getResources().getResourceName(2131361918);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            dialog2.setContentView((ConstraintLayout) view);

            dialog = dialog2;

            try {
                dialog2.show();
            } catch (Exception e) {
                Log.e("InterstitialDialog", "Error showing dialog: " + e.getMessage());
                return;
            }

            Log.d("check_dismiss_status", "show: " + dismissDuration);

            // Only an explicit FALSE schedules the callback; TRUE and null both skip it.
            if (Boolean.FALSE.equals(dismissDuration)) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> adLoadCallback.invoke("DISPLAY"), 700L);
            }
        } else {
            Log.w("InterstitialDialog", "Activity context is invalid. Skipping dialog show.");
        }
    }
}
