/*
 * Handles clicks for the file password dialog by reading and writing the owning
 * FilePasswordDialogFragment's binding and fields. The index fixed at construction routes each
 * click to one of three paths. One switches the password field between masked and shown. One
 * checks the typed password against the file's path through PdfFileUtils. The last runs the
 * owner's dismissAction and closes the dialog. The confirm path needs the owner's fileInfo, which
 * setup stores, and passes the check's outcome to a CompositeAction that holds the owner.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import app.files.CompositeAction;
import app.util.PdfFileUtils;
import app.util.ToastHelper;
import app.util.ViewUtils;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.filereader.common.FileData;

import bindings.FileDeleteDialogBinding;
import model.FileItem;

/**
 * Same index scheme as PasswordDialogClickListener: 0 toggles visibility, 1 confirms, any other
 * value calls dismissAction then owner.e0(). FilePasswordDialogFragment wires 0 to visibilityToggle,
 * 1 to deleteButton and 2 to cancelButton.
 */
public final class FilePasswordClickListener implements View.OnClickListener {
    public final int index;
    public final FilePasswordDialogFragment owner;

    public FilePasswordClickListener(FilePasswordDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                togglePasswordVisibility(view);
                return;
            case 1:
                confirm(view);
                return;
            // dismissAction is whatever setup stored, or UnitProvider(0) by default. It runs
            // before the dialog is dismissed.
            default:
                this.owner.dismissAction.invoke();
                this.owner.dismiss();
                return;
        }
    }

    /**
     * If the input type is 129, the toggle is selected and setPasswordVisible gets true. Otherwise
     * it gets false and the toggle is deselected. The cursor then goes to the end of the text.
     */
    private void togglePasswordVisibility(View view) {
        FilePasswordDialogFragment fileDelete = owner;
        FileDeleteDialogBinding binding = fileDelete.binding;
        // Cursor position passed to setSelection. It stays 0 when the field's text is null.
        int i = 0;

        // A null binding, as after onDestroyView, skips this branch and goes to the unmask path
        // below, where every step is skipped as well.
        if (binding != null)
        {
            EditText editText = (EditText) binding.passwordInput;
            // 129: text password input (masked)
            if (editText != null && editText.getInputType() == 129)
            {
                // Each step reads fileDelete.binding again instead of reusing the first read, and
                // skips itself when it is null.
                FileDeleteDialogBinding binding2 = fileDelete.binding;
                if (binding2 != null)
                {
                    ImageView imageView = (ImageView) binding2.visibilityToggle;
                    if (imageView != null)
                    {
                        imageView.setSelected(true);
                    }
                }

                FileDeleteDialogBinding binding3 = fileDelete.binding;
                if (binding3 != null)
                {
                    editText = (EditText) binding3.passwordInput;
                    if (editText != null)
                    {
                        ViewUtils.setPasswordVisible(editText, true);
                    }
                }
                FileDeleteDialogBinding binding4 = fileDelete.binding;
                if (binding4 == null)
                {
                    return;
                }
                editText = (EditText) binding4.passwordInput;
                if (editText == null)
                {
                    return;
                }
                CharSequence text = editText.getText();
                if (text != null) {
                    i = text.length();
                }

                // Puts the cursor after the last character, for example at 5 for a five-character
                // password.
                editText.setSelection(i);
                return;
            }
        }

        // Reached for any input type other than 129. It passes false to setPasswordVisible and
        // then deselects the toggle, the reverse of the order in the branch above.
        FileDeleteDialogBinding binding5 = fileDelete.binding;
        EditText editText2;
        if (binding5 != null)
        {
            editText2 = (EditText) binding5.passwordInput;
            if (editText2 != null)
            {
                ViewUtils.setPasswordVisible(editText2, false);
            }
        }

        FileDeleteDialogBinding binding6 = fileDelete.binding;
        if (binding6 != null)
        {
            ImageView imageView = (ImageView) binding6.visibilityToggle;
            if (imageView != null)
            {
                imageView.setSelected(false);
            }
        }
        FileDeleteDialogBinding binding7 = fileDelete.binding;
        if (binding7 != null)
        {
            editText2 = (EditText) binding7.passwordInput;
            if (editText2 != null)
            {
                CharSequence text = editText2.getText();
                if (text != null) {
                    i = text.length();
                }
                editText2.setSelection(i);
            }
        }
    }

    /**
     * Rejects an empty field with a toast. Otherwise it starts an asynchronous check of the typed
     * password against the owner's file, and it never dismisses the dialog itself.
     */
    private void confirm(View view) {
        Context context;
        FragmentActivity activity;

        String password;
        FileData data;

        FilePasswordDialogFragment fileDelete = owner;

        FileDeleteDialogBinding binding = fileDelete.binding;
        boolean isEmpty = false;

        if (binding != null)
        {
            EditText editText = (EditText) binding.passwordInput;
            Editable fileName = editText.getText();

            if (fileName != null)
            {
                String text = fileName.toString();
                // Only zero-length text counts as empty, so a field holding only spaces is still
                // sent for checking.
                if (text != null && text.length() == 0)
                {
                    isEmpty = true;
                }
            }
            if (isEmpty) {
                activity = fileDelete.getActivity();
                // getActivity() is null once the fragment is detached. In that case the toast is
                // skipped, but the method still returns without checking.
                if (activity != null)
                {
                    Context context2 = activity;
                    String string = fileDelete.getString(2131952079);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastHelper.show(context2, string, false);
                }
                return;
            }
        }

        // requireContext() throws IllegalStateException when the fragment has no context.
        context = fileDelete.requireContext();
        FileItem fileItem = fileDelete.fileInfo;
        password = null;
        String filePath;
        if (fileItem != null && (data = fileItem.fileData) != null)
        {
            filePath = data.getFilePath();
        }
        else
        {
            filePath = null;
        }
        // Throws NullPointerException when fileInfo or its fileData is null, for example when
        // setup was never called.
        Intrinsics.checkNotNull(filePath);

        FileDeleteDialogBinding binding2 = fileDelete.binding;
        if (binding2 != null)
        {
            EditText editText = (EditText) binding2.passwordInput;
            Editable text = editText.getText();
            if (text != null)
            {
                password = text.toString();
            }
        }
        // A null binding or null text leaves password null, and the method throws here before any
        // check starts.
        Intrinsics.checkNotNull(password);
        // The owner is handed to CompositeAction, which is built with index 9 and receives the
        // check's outcome.
        PdfFileUtils.checkPdfPasswordAsync(context, filePath, password, new CompositeAction(9, fileDelete));
    }
}
