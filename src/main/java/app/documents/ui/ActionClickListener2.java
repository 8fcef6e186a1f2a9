/*
 * One click listener whose integer action picks what to do with the target object given at
 * construction. The actions are: request an image add, apply an in-app update, dismiss dialogs and
 * pickers, close the search screen, open the source picker from the home button, clear or mask a
 * text field, toggle a dropdown, or scroll a document list back to its top. Each branch casts the
 * target to the type it expects, so pairing an action with the wrong target throws
 * ClassCastException on click, not at construction. Any action without its own branch dismisses
 * the target as a Dialog.
 */
package app.documents.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import app.dialogs.OptionsDialog;
import app.dialogs.SourcePickerDialog;
import app.dialogs.FileInfoDialog;
import app.filelist.DocumentListFragment;
import app.filelist.DocumentListFragment2;
import app.filelist.DocumentListFragment3;
import app.filelist.DocumentListingFragment;
import app.filelist.DocumentListingFragment2;
import app.filelist.DocumentListPrimaryFragment;
import app.filelist.DocumentListSecondaryFragment;
import app.ui.actions2.MainActionHandler;
import app.ui2.RecyclerEmptyBinding;
import app.ui2.RecyclerErrorBinding;
import app.ui2.RecyclerLoadingBinding;
import app.ui2.RecyclerLoadingBinding2;
import app.ui2.RecyclerPagedBinding;
import app.ui2.RecyclerProgressBinding;
import app.ui2.RecyclerRefreshBinding;
import app.util.AnalyticsLogger;

import com.example.alldocumentreader.ui.actiivites.FileSearchNewActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;

import android.widget.AutoCompleteTextView;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; values 0 to 17 have their own branch, and every other
     * value, negative ones included, dismisses a Dialog.
     */
    public final int action;
    /**
     * Held as Object and cast per action; onClick reads it once into a local.
     */
    public final Object target;

    public ActionClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (action) {
            // Sends the tag ADD_IMAGE with index 0 to the image list's request callback;
            // ImageClickListener sends CANCEL_IMAGE with a row position through the same callback.
            case 0:
                ((ImageListAdapter) target).requestManager.invoke(new kotlin.Pair("ADD_IMAGE", 0));
                return;
            case 1: {
                // Asks the AppUpdateManager to install an update it has already downloaded.
                AppUpdateManager update = (AppUpdateManager) target;
                update.completeUpdate();
                return;
            }
            case 2:
                ((FileInfoDialog) target).dismiss();
                return;
            case 3:
                MaterialDatePicker picker = (MaterialDatePicker) target;
                picker.dismiss();
                return;
            case 4:
                int i = FileSearchNewActivity.DEFAULT_INDEX;
                FileSearchNewActivity fileSearchNewActivity = (FileSearchNewActivity) target;
                fileSearchNewActivity.finish();
                return;
            case 5:
                String tag = MainActivity.TAG;
                // Logs the home button press before showing the picker, so the event is recorded
                // even if showing fails.
                AnalyticsLogger.logEvent("home_fab_press", null);
                SourcePickerDialog sourcePickerDialog = new SourcePickerDialog();
                // The picker's events go to a MainActionHandler built on the same activity with
                // code 1; it must be set before show so the dialog has it from the start.
                sourcePickerDialog.eventSink = new MainActionHandler((MainActivity) target, 1);
                sourcePickerDialog.show(((MainActivity) target).getSupportFragmentManager(), sourcePickerDialog.getTag());
                return;
            case 6:
                // Empties the field in place, then refreshes the end icon so its drawable follows
                // the new text; a layout with no EditText does nothing, and a null Editable skips
                // only the clear.
                TextInputLayout clearDialog = (TextInputLayout) target;
                Editable text;
                EditText clearButton = clearDialog.getEditText();
                if (clearButton != null) {
                    text = clearButton.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDialog.refreshEndIconDrawableState();
                }
                return;
            case 7:
                AutoCompleteTextView secondaryDialog = (AutoCompleteTextView) target;
                // Toggles the suggestion list: an open popup is closed, a closed one is opened.
                if (secondaryDialog.isPopupShowing()) secondaryDialog.dismissDropDown(); else secondaryDialog.showDropDown();
                return;
            case 8:
                // Toggles masking: an existing PasswordTransformationMethod is removed, and any
                // other state, including none, gets one. The caret end is read before the swap and
                // set again afterward so the caret stays where it was; a negative end, meaning no
                // selection, is not restored.
                TextInputLayout saveDialog = (TextInputLayout) target;
                TextView titleView = saveDialog.getEditText();
                if (titleView != null) {
                    int selectionEnd = titleView.getSelectionEnd();
                    TextView titleView2 = saveDialog.getEditText();
                    if (titleView2 != null && (titleView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        saveDialog.getEditText().setTransformationMethod(null);
                    } else {
                        saveDialog.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        saveDialog.getEditText().setSelection(selectionEnd);
                    }
                    // Refreshes the end icon so it shows the new masked or unmasked state.
                    saveDialog.refreshEndIconDrawableState();
                }
                return;
            // Cases 9 to 15 each scroll a different list fragment back to its first row; each
            // casts that fragment's binding to its own binding class.
            case 9:
                ((RecyclerLoadingBinding2) ((DocumentListFragment) target).requireBinding()).list.scrollToPosition(0);
                return;
            case 10:
                DocumentListFragment2 fragment = (DocumentListFragment2) target;
                ((RecyclerRefreshBinding) fragment.requireBinding()).list.scrollToPosition(0);
                return;
            case 11:
                DocumentListFragment3 fragment3 = (DocumentListFragment3) target;
                ((RecyclerProgressBinding) fragment3.requireBinding()).list.scrollToPosition(0);
                return;
            case 12:
                DocumentListingFragment fragment4 = (DocumentListingFragment) target;
                ((RecyclerEmptyBinding) fragment4.requireBinding()).list.scrollToPosition(0);
                return;
            case 13:
                DocumentListingFragment2 fragment5 = (DocumentListingFragment2) target;
                ((RecyclerErrorBinding) fragment5.requireBinding()).list.scrollToPosition(0);
                return;
            case 14:
                DocumentListPrimaryFragment primary = (DocumentListPrimaryFragment) target;
                ((RecyclerPagedBinding) primary.requireBinding()).list.scrollToPosition(0);
                return;
            case 15:
                DocumentListSecondaryFragment secondary = (DocumentListSecondaryFragment) target;
                ((RecyclerLoadingBinding) secondary.requireBinding()).recyclerView.scrollToPosition(0);
                return;
            case 16:
                // Cases 16 and 17 both dismiss a fragment dialog; 16 accepts any DialogFragment,
                // 17 only an OptionsDialog.
                DialogFragment infoDialog = (DialogFragment) target;
                infoDialog.dismiss();
                return;
            case 17:
                OptionsDialog optionsDialog = (OptionsDialog) target;
                optionsDialog.dismiss();
                return;
            // Every action without its own case lands here, so the target must then be a platform
            // Dialog.
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
