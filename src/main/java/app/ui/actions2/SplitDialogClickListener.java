/*
 * A dialog button listener for the split-pages screen. It ignores the button index, so any button
 * clears the page adapter's loading flag. A null adapter makes the click do nothing.
 */
package app.ui.actions2;

import android.content.DialogInterface;

import app.documents.ui.PageThumbAdapter;

import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;

public final class SplitDialogClickListener implements DialogInterface.OnClickListener {
    public final ViewFilePagesForSplit split;

    public SplitDialogClickListener(ViewFilePagesForSplit viewFilePagesForSplit) {
        this.split = viewFilePagesForSplit;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ViewFilePagesForSplit viewFilePagesForSplit = this.split;
        PageThumbAdapter pagesAdapter = viewFilePagesForSplit.pagesAdapter;
        if (pagesAdapter != null) {
            pagesAdapter.loading = false;
        }
    }
}
