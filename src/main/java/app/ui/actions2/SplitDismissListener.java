/*
 * Runs when a dialog is dismissed. caseId 0 treats owner as the split-pages screen and clears its
 * page adapter's loading flag. Any other id treats owner as a Function1 and calls it with the pair
 * (false, "DISMISS").
 */
package app.ui.actions2;

import android.content.DialogInterface;

import app.documents.ui.PageThumbAdapter;

import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SplitDismissListener implements DialogInterface.OnDismissListener {
    public final int caseId;
    /**
     * Typed as Object because its real type depends on caseId. An owner of the wrong type throws
     * ClassCastException only at dismiss time.
     */
    public final Object owner;

    public SplitDismissListener(int i, Object obj) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.caseId) {
            case 0:
                PageThumbAdapter pagesAdapter = ((ViewFilePagesForSplit) this.owner).pagesAdapter;
                if (pagesAdapter != null) {
                    pagesAdapter.loading = false;
                    return;
                }
                return;
            default:
                ((Function1) this.owner).invoke(new Pair(Boolean.FALSE, "DISMISS"));
                return;
        }
    }
}
