/*
 * Routes a click on a PageRangeDialog's views to one of three actions, chosen by the integer given
 * at construction, so one listener class can serve several buttons. Action 0 hands the dialog's
 * SearchBarBinding to its callback and then dismisses, action 1 only dismisses, and any other
 * value empties the binding's input text.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.ui2.SearchBarBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final PageRangeDialog fragment;
    public final int action;

    public DialogClickListener(PageRangeDialog textSearchDialog, int i) {
        this.action = i;
        this.fragment = textSearchDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PageRangeDialog textSearchDialog = this.fragment;

                // Pass the binding to the callback
                Function1 callback = textSearchDialog.callback;
                SearchBarBinding searchBarBinding = textSearchDialog.binding;
                // Throws if the binding is null, so the callback never receives null and the
                // dismiss below does not run.
                Intrinsics.checkNotNull(searchBarBinding);
                callback.invoke(searchBarBinding);

                // Dismiss the dialog if there is one
                Dialog dialog = textSearchDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 1:
                // Dismiss the dialog if there is one
                Dialog dialog2 = this.fragment.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
            default:
                // Clear the input field
                SearchBarBinding searchBarBinding2 = this.fragment.binding;
                // Unlike action 0, a missing binding or input is tolerated here, and the click
                // then does nothing.
                if (searchBarBinding2 != null) {
                    TextView textView = searchBarBinding2.input;
                    if (textView != null) {
                        textView.setText("");
                    }
                }
                break;
        }
    }
}
