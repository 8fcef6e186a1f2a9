/*
 * Shows a non-cancelable card dialog that asks the user to confirm deleting one file and puts the
 * file name in bold inside the message. A caller first passes the file and the delete action to
 * setFileData. onCreateView then inflates the layout, checks that each required child view exists,
 * builds the binding, fills in the message and attaches a DeleteSheetClickListener to each of two
 * buttons. Action 0 runs deleteCallback and then dismisses; action 1 only dismisses. The binding
 * is non-null only between onCreateView and onDestroyView.
 */
package app.dialogs;

import app.util.ViewFinder;

import base.BaseDialogFragment;
import app.documents.ui.UnitProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.AdTaskRunner;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.filereader.common.FileData;

public final class DeleteConfirmDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once they
     * are torn down.
     */
    public AdTaskRunner binding;
    
    public FileData file;

    /**
     * Invoked when the delete button is pressed; until setFileData replaces it, it is the
     * UnitProvider built with 0.
     */
    public Function0 deleteCallback = new UnitProvider(0);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558457, viewGroup, false);
        // n holds the ID being checked, so if a lookup fails, the exception at the end names the
        // first missing view.
        int n = 2131361994;
        TextView textView = (TextView)ViewFinder.findView(inflate, 2131361994);
        if (textView != null) {
            n = 2131362068;
            TextView textView2 = (TextView)ViewFinder.findView(inflate, 2131362068);
            if (textView2 != null) {
                n = 2131362070;
                TextView textView3 = (TextView)ViewFinder.findView(inflate, 2131362070);
                if (textView3 != null) {
                    n = 2131362170;
                    // This view must exist in the layout but is not stored in the binding.
                    if ((TextView)ViewFinder.findView(inflate, 2131362170) != null) {
                        n = 2131362872;
                        View headerView = ViewFinder.findView(inflate, 2131362872);
                        if (headerView != null) {
                            binding = new AdTaskRunner(23, (CardView)inflate, textView, textView2, textView3, headerView);
                            CardView root = (CardView)inflate;
                            if (root != null) {
                                root.setBackgroundColor(getResources().getColor(17170445));
                            }
                            FileData file = this.file;
                            String str = "";
                            // A null file or a null name leaves str empty, so the message ends in
                            // an empty quoted name.
                            if (file != null) {
                                String fileName = file.getFileName();
                                if (fileName != null) {
                                    str = fileName;
                                }
                            }
                            // The name is escaped before it is wrapped in bold, so markup in it is
                            // not parsed; a file called a<b>.pdf is shown literally as a<b>.pdf in
                            // bold.
                            String confirmMessage = requireContext().getString(2131951714) + " <b>\"" + Html.escapeHtml(str) + "\"</b>?";
                            AdTaskRunner sheet = binding;
                            if (sheet != null) {
                                ((TextView)sheet.cache).setText(Html.fromHtml(confirmMessage, 0));
                            }
                            sheet = binding;
                            if (sheet != null) {
                                ((TextView)sheet.state).setOnClickListener(new DeleteSheetClickListener(this, 0));
                            }
                            sheet = binding;
                            if (sheet != null) {
                                ((TextView)sheet.source).setOnClickListener(new DeleteSheetClickListener(this, 1));
                            }
                            sheet = binding;
                            Intrinsics.checkNotNull(sheet);
                            root = (CardView)sheet.target;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return (View)root;
                        }
                    }
                }
            }
        }
        // Reached only after one lookup returned null; n then names that view's resource.
        String string = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final int getTheme() {
        return 2132017447;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With cancel off, a back press or an outside tap leaves the dialog open, so the user
        // closes it through the two buttons.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Must run before onCreateView, because the name is read only while the view is built; the
     * callback is stored as given.
     */
    public final void setFileData(FileData data, Function0 deleteCallback) {
        Intrinsics.checkNotNullParameter(data, "file");
        file = data;
        this.deleteCallback = deleteCallback;
    }
}
