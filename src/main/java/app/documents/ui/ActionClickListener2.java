package app.documents.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialogs.InfoDialog;
import app.dialogs.OptionsDialog;
import app.dialogs.SourcePickerDialog;
import app.filedialog.FileInfoDialog;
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

/**
 * One listener for many unrelated buttons. action picks the branch, and target must be the type
 * that branch casts to, or the click throws ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (action) {
            case 0:
                ((ImageListAdapter) target).requestManager.h(new y8.d_2("ADD_IMAGE", 0));
                return;
            case 1: {
                p6.d_2 update = (p6.d_2) target;
                update.a();
                return;
            }
            case 2:
                ((FileInfoDialog) target).e0();
                return;
            case 3:
                com.google.android.material.datepicker.k picker = (com.google.android.material.datepicker.k) target;
                picker.e0();
                throw null;
            case 4:
                int i = FileSearchNewActivity.DEFAULT_INDEX;
                FileSearchNewActivity fileSearchNewActivity = (FileSearchNewActivity) target;
                fileSearchNewActivity.finish();
                return;
            case 5:
                String tag = MainActivity.TAG;
                // The event is logged before the dialog is built. The listener is attached before
                // d0 so it is already set when the dialog shows.
                AnalyticsLogger.logEvent("home_fab_press", null);
                SourcePickerDialog sourcePickerDialog = new SourcePickerDialog();
                sourcePickerDialog.listener = new MainActionHandler((MainActivity) target, 1);
                sourcePickerDialog.d0(((MainActivity) target).u(), sourcePickerDialog.V);
                return;
            case 6:
                m6.d_2 clearDialog = (m6.d_2) target;
                Editable text;
                EditText clearButton = clearDialog.i;
                // Both the clear and q() happen only when the dialog's EditText exists. Null text
                // is skipped but q() still runs.
                if (clearButton != null) {
                    text = clearButton.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDialog.q();
                }
                return;
            case 7:
                m6.j secondaryDialog = (m6.j) target;
                secondaryDialog.u();
                return;
            case 8:
                m6.u_2 saveDialog = (m6.u_2) target;
                TextView titleView = saveDialog.f;
                if (titleView != null) {
                    // The cursor end is saved before the masking toggle and put back after it. -1,
                    // meaning no selection, is not restored.
                    int selectionEnd = titleView.getSelectionEnd();
                    TextView titleView2 = saveDialog.f;
                    // Each click flips between masked and plain text. Any transformation other
                    // than password masking counts as plain and becomes masked.
                    if (titleView2 != null && (titleView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        saveDialog.f.setTransformationMethod(null);
                    } else {
                        saveDialog.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        saveDialog.f.setSelection(selectionEnd);
                    }
                    saveDialog.q();
                }
                return;
            case 9:
                ((RecyclerLoadingBinding2) ((DocumentListFragment) target).requireBinding()).list.c0(0);
                return;
            case 10:
                DocumentListFragment2 fragment = (DocumentListFragment2) target;
                ((RecyclerRefreshBinding) fragment.requireBinding()).list.c0(0);
                return;
            case 11:
                DocumentListFragment3 fragment3 = (DocumentListFragment3) target;
                ((RecyclerProgressBinding) fragment3.requireBinding()).list.c0(0);
                return;
            case 12:
                DocumentListingFragment fragment4 = (DocumentListingFragment) target;
                ((RecyclerEmptyBinding) fragment4.requireBinding()).list.c0(0);
                return;
            case 13:
                DocumentListingFragment2 fragment5 = (DocumentListingFragment2) target;
                ((RecyclerErrorBinding) fragment5.requireBinding()).list.c0(0);
                return;
            case 14:
                DocumentListPrimaryFragment primary = (DocumentListPrimaryFragment) target;
                ((RecyclerPagedBinding) primary.requireBinding()).list.c0(0);
                return;
            case 15:
                DocumentListSecondaryFragment secondary = (DocumentListSecondaryFragment) target;
                ((RecyclerLoadingBinding) secondary.requireBinding()).recyclerView.c0(0);
                return;
            case 16:
                InfoDialog infoDialog = (InfoDialog) target;
                infoDialog.e0();
                return;
            case 17:
                OptionsDialog optionsDialog = (OptionsDialog) target;
                optionsDialog.e0();
                return;
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
