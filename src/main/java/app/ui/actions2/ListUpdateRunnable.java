/*
 * Pushes a prepared list into the file search activity's adapter when run; FileDeleteTask posts it
 * after a 200 ms delay. All three kinds do exactly the same thing.
 */
package app.ui.actions2;

import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import app.documents.ui.FileListAdapter;
import java.util.ArrayList;

public final class ListUpdateRunnable implements Runnable {
    public final int kind;
    public final FileSearchActivity activity;
    /**
     * The list to submit; it is null when the poster found no adapter list to copy.
     */
    public final ArrayList items;

    public ListUpdateRunnable(FileSearchActivity fileSearchActivity, ArrayList arrayList, int i) {
        this.kind = i;
        this.activity = fileSearchActivity;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        // The adapter is read when the runnable runs, not when it is built, so an adapter replaced
        // during the delay still receives the list; with none, nothing happens.
        switch (this.kind) {
            case 0:
                FileListAdapter fileListAdapter = this.activity.fileListAdapter;
                if (fileListAdapter != null) {
                    fileListAdapter.submitList(this.items);
                    return;
                }
                return;
            case 1:
                FileListAdapter fileListAdapter2 = this.activity.fileListAdapter;
                if (fileListAdapter2 != null) {
                    fileListAdapter2.submitList(this.items);
                    return;
                }
                return;
            default:
                FileListAdapter fileListAdapter3 = this.activity.fileListAdapter;
                if (fileListAdapter3 != null) {
                    fileListAdapter3.submitList(this.items);
                    return;
                }
                return;
        }
    }
}
