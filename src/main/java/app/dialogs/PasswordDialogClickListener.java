/*
 * Handles clicks for PasswordDialogFragment, routed by the index given at construction. Index 0
 * switches the password field between masked and shown, 1 confirms, and any other value runs the
 * owner's dismissAction and then dismisses the dialog. Confirm depends on the owner's mode, which
 * setup sets. VIEW and UNLOCK check the typed password against the owner's file through
 * PdfFileUtils. Any other mode, null included, hands the text to the owner's callback and closes
 * the dialog.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.files.CompositeAction;
import app.ui2.SearchItemBinding;
import app.util.PdfFileUtils;
import app.util.ToastHelper;
import app.util.ViewUtils;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.filereader.common.FileData;

public final class PasswordDialogClickListener implements View.OnClickListener {
    public final int index;
    public final PasswordDialogFragment owner;

    public PasswordDialogClickListener(PasswordDialogFragment passwordDialogFragment, int i) {
        this.index = i;
        this.owner = passwordDialogFragment;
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
            // dismissAction is setup's action, or UnitProvider(0) by default, and it runs before
            // dismiss().
            default:
                this.owner.dismissAction.invoke();
                this.owner.dismiss();
                return;
        }
    }

    /**
     * If the input type is 129, the icon is selected and setPasswordVisible gets true. Any other
     * type passes false and deselects the icon. Each step re-reads owner.binding, so once I() has
     * cleared it every step is skipped.
     */
    private void togglePasswordVisibility(View view) {
        PasswordDialogFragment owner = this.owner;
        SearchItemBinding binding = owner.binding;
        // Cursor index used when the field's text is null.
        int i = 0;
        if (binding != null) {
            TextView input = binding.input;
            // 129: text password input (masked)
            if (input != null && input.getInputType() == 129) {
                SearchItemBinding binding2 = owner.binding;
                if (binding2 != null) {
                    ImageView icon = binding2.icon;
                    if (icon != null) {
                        icon.setSelected(true);
                    }
                }
                SearchItemBinding binding3 = owner.binding;
                if (binding3 != null) {
                    EditText editText = binding3.input;
                    if (editText != null) {
                        ViewUtils.setPasswordVisible(editText, true);
                    }
                }
                SearchItemBinding binding4 = owner.binding;
                if (binding4 != null) {
                    EditText editText = binding4.input;
                    if (editText != null) {
                        CharSequence text = editText.getText();
                        // Puts the cursor after the last character, for example at 8 for an
                        // eight-character password.
                        editText.setSelection(text != null ? text.length() : i);
                        return;
                    }
                }
                return;
            }
        }
        // Reached for any input type other than 129, and also when binding or input was null
        // above.
        SearchItemBinding binding2 = owner.binding;
        if (binding2 != null) {
            EditText editText = binding2.input;
            if (editText != null) {
                ViewUtils.setPasswordVisible(editText, false);
            }
        }
        SearchItemBinding binding3 = owner.binding;
        if (binding3 != null) {
            ImageView icon = binding3.icon;
            if (icon != null) {
                icon.setSelected(false);
            }
        }
        SearchItemBinding binding4 = owner.binding;
        if (binding4 != null) {
            EditText editText = binding4.input;
            if (editText != null) {
                CharSequence text = editText.getText();
                editText.setSelection(text != null ? text.length() : i);
            }
        }
    }

    /**
     * Both paths reject an empty field with a toast and leave the dialog open. Only the callback
     * path dismisses the dialog here.
     */
    private void confirm(View view) {
        PasswordDialogFragment owner = this.owner;
        // areEqual tolerates null, so a null mode matches neither VIEW nor UNLOCK and takes the
        // callback path.
        boolean isView = Intrinsics.areEqual(owner.mode, "VIEW");
        String password = null;
        Object passwordValue = null;
        if (!isView && !Intrinsics.areEqual(owner.mode, "UNLOCK")) {
            SearchItemBinding binding = owner.binding;
            if (binding != null) {
                CharSequence text = binding.input.getText();
                // Only zero-length text is rejected. This path shows a different string resource
                // from the VIEW and UNLOCK path below.
                if (text != null && text.length() == 0) {
                    Context context = owner.requireContext();
                    String string = owner.requireContext().getString(2131952058);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastHelper.show(context, string, true);
                    return;
                }
            }
            Function1 callback = owner.callback;
            SearchItemBinding binding2 = owner.binding;
            // The callback receives the field's text as a String, and the dialog is dismissed
            // right after the callback returns.
            callback.invoke(String.valueOf(binding2 != null ? binding2.input.getText() : passwordValue));
            owner.dismiss();
        } else {
            // VIEW or UNLOCK: the dialog stays open here, and the outcome goes to the
            // CompositeAction.
            SearchItemBinding binding = owner.binding;
            if (binding != null) {
                CharSequence text = binding.input.getText();
                if (text != null && text.length() == 0) {
                    Context context = owner.requireContext();
                    String string = owner.requireContext().getString(2131952079);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastHelper.show(context, string, true);
                    return;
                }
            }
            Context context = owner.requireContext();
            FileData file = owner.file;
            String filePath;
            if (file != null) {
                filePath = file.getFilePath();
            } else {
                filePath = null;
            }
            // Throws NullPointerException when setup never supplied a file.
            Intrinsics.checkNotNull(filePath);
            SearchItemBinding binding2 = owner.binding;
            if (binding2 != null) {
                Editable text = binding2.input.getText();
                if (text != null) {
                    password = text.toString();
                    passwordValue = password;
                }
            }
            // password and passwordValue are assigned together, so this check also covers the
            // password passed below.
            Intrinsics.checkNotNull(passwordValue);
            // The owner is handed to a CompositeAction built with index 8, where
            // FilePasswordClickListener uses 9.
            PdfFileUtils.checkPdfPasswordAsync(context, filePath, password, new CompositeAction(8, owner));
        }
    }
}
