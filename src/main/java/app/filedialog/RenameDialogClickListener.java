/*
 * Handles the three buttons of RenameDialog, chosen by action: 0 confirms a rename, 1 cancels, and
 * any other value clears the name field. Confirming reads the typed name from the dialog's binding
 * and compares it with the current file name. Only a changed name makes it ask the host activity,
 * which must implement RenameFileListener, to rename the file.
 */
package app.filedialog;

import bindings.RenameBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.files.CompositeAction;

import com.example.filereader.common.FileData;

import androidx.fragment.app.FragmentActivity;

import app.listeners.RenameFileListener;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final int action;
    public final RenameDialog dialog;

    public RenameDialogClickListener(RenameDialog renameDialog, int i) {
        this.action = i;
        this.dialog = renameDialog;
    }

    @Override
    public final void onClick(View view) {
        String str;
        Editable text;
        switch (this.action) {
            case 0:
                RenameDialog renameDialog = this.dialog;
                RenameBinding renameBinding = renameDialog.binding;
                // Only a text of length zero shows the toast; a name made of spaces passes, and a
                // null binding also takes the rename path.
                if (renameBinding == null || (text = ((EditText) renameBinding.mainView).getText()) == null || (str = text.toString()) == null || str.length() != 0) {
                    String str2 = null;
                    RenameBinding renameBinding2 = renameDialog.binding;
                    Editable editableText;
                    String enteredName;
                    if (renameBinding2 == null || (editableText = ((EditText) renameBinding2.mainView).getText()) == null) {
                        enteredName = str2;
                    } else {
                        enteredName = editableText.toString();
                    }
                    FileData fileData = renameDialog.fileData;
                    // An unchanged name closes the dialog without calling the listener; areEqual
                    // also treats two nulls as equal.
                    if (Intrinsics.areEqual(enteredName, fileData != null ? fileData.getFileName() : str2)) {
                        renameDialog.dismiss();
                    } else {
                        FileData fileData2 = renameDialog.fileData;
                        // With no fileData nothing is renamed and the dialog just closes below.
                        if (fileData2 != null) {
                            FragmentActivity hostActivity = renameDialog.requireActivity();
                            // A host activity that does not implement RenameFileListener makes the
                            // confirm press throw IllegalStateException.
                            RenameFileListener renameFileListener = hostActivity instanceof RenameFileListener ? (RenameFileListener) hostActivity : null;
                            if (renameFileListener != null) {
                                Context context2 = renameDialog.requireContext();
                                RenameBinding renameBinding3 = renameDialog.binding;
                                Editable newName = null;
                                if (renameBinding3 != null) {
                                    newName = ((EditText) renameBinding3.mainView).getText();
                                }
                                // After the context, file and new name, the dialog is passed along
                                // inside a CompositeAction with code 2.
                                renameFileListener.renameFile(context2, fileData2, String.valueOf(newName), new CompositeAction(2, renameDialog));
                            } else {
                                throw new IllegalStateException("Activity must implement RenameFileListener");
                            }
                        }
                    }
                } else {
                    Toast.makeText(renameDialog.requireContext(), "Field should not be empty", Toast.LENGTH_SHORT).show();
                }
                // Runs after every branch above, so the dialog also closes after the toast and
                // right after renameFile returns.
                renameDialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            // Any action other than 0 or 1 empties the field; with no binding it does nothing.
            default:
                RenameBinding renameBinding4 = this.dialog.binding;
                TextView inputView;
                if (renameBinding4 != null && (inputView = (EditText) renameBinding4.mainView) != null) {
                    inputView.setText("");
                    return;
                }
                return;
        }
    }
}
