/*
 * Shows a dialog that cannot be cancelled, with a message naming the given file between two
 * localized strings, and passes the supplied action and the dialog to a DismissClickListener on
 * its button. It checks four expected child views in a fixed order. If one is missing it throws a
 * NullPointerException naming it instead of showing a partial dialog.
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

import app.purchase.ui.DismissClickListener;

import com.example.filereader.common.FileData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileInfoDialog {
    public static void show(Context context, FileData item, Function0 action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");
        Dialog dialog = new Dialog(context, 2132017923);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        View root = dialog.getLayoutInflater().inflate(2131558501, null, false);
        // Holds the id of the child checked last, reported if it is missing
        int missingId = 2131362042;
        // Only the message view is kept in a variable, because it is the only checked child that
        // is written to later; the other checks just test that the view exists.
        TextView messageView = (TextView) ViewFinder.findById(root, 2131362042);
        if (messageView != null) {
            missingId = 2131362043;
            if ((TextView) ViewFinder.findById(root, 2131362043) != null) {
                missingId = 2131362130;
                if ((ImageView) ViewFinder.findById(root, 2131362130) != null) {
                    missingId = 2131362481;
                    View okButton = (TextView) ViewFinder.findById(root, 2131362481);
                    if (okButton != null) {
                        dialog.setContentView((CardView) root);
                        // The text is joined as first string, space, file name, space, second
                        // string, for example "<prefix> report.pdf <suffix>".
                        messageView.setText(context.getString(2131952213) + " " + item.getFileName() + " "
                                + context.getString(2131951888));
                        okButton.setOnClickListener(new DismissClickListener(action, dialog));
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // Cancelable is set to true when the dialog is created but false here, so
                        // once shown the back key and outside touches do not close it.
                        dialog.setCancelable(false);
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when a check failed, and missingId still holds the id from that failed
        // check.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
