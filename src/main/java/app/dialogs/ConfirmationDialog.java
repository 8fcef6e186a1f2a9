package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.alldocumentreader.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks before the selected files of ViewSelectedFilesActivity are dropped (back press):
 * confirming runs onConfirm, cancelling only closes the dialog.
 */
public final class ConfirmationDialog extends DialogFragment {
    public Function0 onConfirm;
    /** The tag callers pass to show(); null, as for a fragment not yet added. */
    public String tag;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.discard_selection_title)
                .setMessage(R.string.discard_selection_message)
                .setPositiveButton(R.string.discard_selection_yes, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                })
                .setNegativeButton(R.string.discard_selection_no, null)
                .create();
    }
}
