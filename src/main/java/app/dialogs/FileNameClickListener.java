/*
 * Handles the three buttons of a file-name dialog, chosen by mode: 0 confirms the typed name, 1
 * dismisses, and any other value clears the input. Confirming reads the dialog's binding,
 * fileData, optionListeners, onClose and its mode string, so the dialog must have these set before
 * a click. For CREATE, MERGE and SPLIT the name goes back through onClose; in every other dialog
 * mode it is treated as a rename of fileData.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;
import app.util.ToastHelper;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui2.SearchItemBinding;
import app.files.CompositeAction;
import app.listeners.RenameFileListener;

import com.example.filereader.common.FileData;

public final class FileNameClickListener implements View.OnClickListener {
    public final FileNameDialog fragment;
    /**
     * Selects the onClick branch: 0 confirms, 1 dismisses, anything else clears the input.
     */
    public final int mode;

    public FileNameClickListener(FileNameDialog fileNameDialog, int i) {
        this.mode = i;
        this.fragment = fileNameDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FileNameDialog fileNameDialog = this.fragment;
                SearchItemBinding binding = fileNameDialog.binding;
                Editable text;
                String raw;
                String name;
                // Only leading whitespace is removed and trailing spaces stay, so "  a.txt "
                // becomes "a.txt ". A missing binding or text leaves name null.
                if (binding != null && (text = binding.input.getText()) != null && (raw = text.toString()) != null) {
                    // Drop leading whitespace from the entered name
                    int length = raw.length();
                    int i = 0;
                    CharSequence trimmed;
                    while (true) {
                        // All-whitespace input such as "   " reaches the end and yields an empty
                        // name, which the checks below reject.
                        if (i >= length) {
                            trimmed = "";
                            break;
                        }
                        if (!CharsKt.isWhitespace(raw.charAt(i))) {
                            trimmed = raw.subSequence(i, raw.length());
                            break;
                        }
                        i++;
                    }
                    name = trimmed.toString();
                } else {
                    name = null;
                }
                // Any dialog mode other than CREATE, MERGE or SPLIT renames fileData. An empty
                // name shows a toast and returns, so the dialog stays open.
                if (!Intrinsics.areEqual(fileNameDialog.mode, "CREATE") && !Intrinsics.areEqual(fileNameDialog.mode, "MERGE") && !Intrinsics.areEqual(fileNameDialog.mode, "SPLIT")) {
                    if (String.valueOf(name).length() == 0) {
                        Toast.makeText(fileNameDialog.requireContext(), fileNameDialog.getString(2131952016), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        String newName = String.valueOf(name);
                        FileData current = fileNameDialog.fileData;
                        // An unchanged name skips the rename listener and just closes.
                        if (newName.equals(current != null ? current.getFileName() : null)) {
                            fileNameDialog.dismiss();
                        } else {
                            FileData data = fileNameDialog.fileData;
                            if (data != null) {
                                RenameFileListener renameFileListener = fileNameDialog.optionListeners;
                                if (renameFileListener != null) {
                                    // The rename runs only when both fileData and optionListeners
                                    // are set. Either way the dialog is dismissed below.
                                    renameFileListener.renameFile(fileNameDialog.requireContext(), data, String.valueOf(name), new CompositeAction(10, fileNameDialog));
                                }
                            }
                        }
                    }
                } else if (name != null && name.length() == 0) {
                    // For CREATE, MERGE and SPLIT an empty name is reported through ToastHelper
                    // instead, again returning so the dialog stays open for another try.
                    Context context = fileNameDialog.getContext();
                    if (context != null) {
                        String string = fileNameDialog.getString(2131952016);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ToastHelper.show(context, string, true);
                    }
                    return;
                } else {
                    // A non-empty name is handed to the caller's onClose callback before the
                    // dismiss below.
                    fileNameDialog.onClose.invoke(String.valueOf(name));
                }
                // Runs after every mode-0 outcome except the empty-name warnings.
                fileNameDialog.dismiss();
                break;
            }
            case 1:
                this.fragment.dismiss();
                break;
            default: {
                SearchItemBinding binding1 = this.fragment.binding;
                if (binding1 != null) {
                    TextView input = binding1.input;
                    if (input != null) {
                        // Clears the field only; the dialog stays open.
                        input.setText("");
                    }
                }
                break;
            }
        }
    }
}
