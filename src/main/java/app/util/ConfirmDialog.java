/*
 * Shows a cancelable dialog with no window background, built from an inflated card layout whose
 * confirm button is wired to an ActionClickListener. Before anything is shown, it checks that four
 * expected child views exist, in a fixed order. If one is absent it throws a NullPointerException
 * naming that view's resource.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.documents.ui.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfirmDialog {
    public static void show(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, 2132017923);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        // The layout is inflated without a parent so the checks below run on the detached view
        // tree before it becomes the dialog's content.
        View root = dialog.getLayoutInflater().inflate(2131558505, null, false);
        // Holds the id of the child checked last, reported if it is missing
        int missingId = 2131362042;
        // missingId is advanced just before each check, so the exception always names the first
        // view that was not found.
        if ((TextView) ViewFinder.findById(root, 2131362042) != null) {
            missingId = 2131362043;
            if ((TextView) ViewFinder.findById(root, 2131362043) != null) {
                missingId = 2131362130;
                if ((ImageView) ViewFinder.findById(root, 2131362130) != null) {
                    missingId = 2131362481;
                    View okButton = (TextView) ViewFinder.findById(root, 2131362481);
                    if (okButton != null) {
                        // requestWindowFeature above must run before content is set, which is why
                        // the window feature is requested first and the content only here.
                        dialog.setContentView((CardView) root);
                        okButton.setOnClickListener(new ActionClickListener(2, context, dialog));
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A ColorDrawable of 0 is fully transparent, so the window adds no
                            // background of its own around the card.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        dialog.setCancelable(true);
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, and it
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
