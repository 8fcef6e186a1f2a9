/*
 * Runs the follow-up of a file delete on the search screen, chosen by kind. Kinds 0 and 1 remove
 * the entry at the activity's selectedIndex from copies of both the adapter's current list and
 * allFiles. They then post the edited adapter copy back through a ListUpdateRunnable 200 ms later
 * and tell the data view model. Kind 0 also logs the new list size and removes the file from
 * recent, while kind 1 removes it from all lists. Any other kind passes the file to
 * performFileAction with "DELETE", which is how the confirmation dialog in FileOptionHandler uses
 * it.
 */
package app.ui.actions2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.util.AnalyticsLogger;
import android.os.Bundle;
import android.os.Handler;
import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.filereader.common.FileData;
import app.documents.ui.FileListAdapter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FileDeleteTask implements Function0 {
    public final int kind;
    public final FileSearchActivity activity;
    /**
     * The file being acted on; kinds 0 and 1 pass it to the view model, and the default kind
     * passes it to performFileAction.
     */
    public final FileData fileData;

    public FileDeleteTask(FileSearchActivity fileSearchActivity, FileData fileData, int i) {
        this.kind = i;
        this.activity = fileSearchActivity;
        this.fileData = fileData;
    }

    // Drops the selected entry from the shown list, refreshes the adapter shortly after and updates the view model.
    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        FileData fileData = this.fileData;
        FileSearchActivity fileSearchActivity = this.activity;
        switch (this.kind) {
            case 0:
                FileListAdapter fileListAdapter = fileSearchActivity.fileListAdapter;
                List list;
                Integer fileCount = null;
                // Copies the adapter's list so it is not edited in place; the copy stays null when
                // there is no adapter or no current list, and every later step on it checks for
                // null.
                ArrayList arrayList2 = (fileListAdapter == null || (list = fileListAdapter.getCurrentList()) == null) ? null : new ArrayList((Collection) list);
                if (arrayList2 != null) {
                    // Removes by index, not by value, so selectedIndex must point at the same
                    // entry in this list; an index outside the list throws
                    // IndexOutOfBoundsException.
                    arrayList2.remove(fileSearchActivity.selectedIndex);
                }
                List list2 = fileSearchActivity.allFiles;
                if (list2 != null) {
                    ArrayList allFilesCopy = new ArrayList((Collection) list2);
                    // The same index is used on allFiles, so both lists must hold the entry at
                    // that position; the removed element itself is not used.
                    FileData fileData3 = (FileData) allFilesCopy.remove(fileSearchActivity.selectedIndex);
                    fileSearchActivity.allFiles = allFilesCopy;
                }
                // Handler() binds to the looper of the calling thread, so the submit runs there
                // after 200 ms; by then allFiles has already been replaced.
                new Handler().postDelayed(new ListUpdateRunnable(fileSearchActivity, arrayList2, 1), 200L);
                Bundle bundle = new Bundle();
                if (arrayList2 != null) {
                    fileCount = Integer.valueOf(arrayList2.size());
                }
                // Example: 5 entries with selectedIndex 2 leave 4, logged as "4"; without an
                // adapter the count stays null and String.valueOf logs "null".
                bundle.putString("file-size", String.valueOf(fileCount));
                AnalyticsLogger.logEvent("search_files_list_size", bundle);
                fileSearchActivity.getDataViewModel().removeFromRecent(fileData);
                return unitValue;
            case 1:
                FileListAdapter fileListAdapter2 = fileSearchActivity.fileListAdapter;
                List list3;
                ArrayList arrayList3 = (fileListAdapter2 == null || (list3 = fileListAdapter2.getCurrentList()) == null) ? null : new ArrayList((Collection) list3);
                if (arrayList3 != null) {
                    arrayList3.remove(fileSearchActivity.selectedIndex);
                }
                List list4 = fileSearchActivity.allFiles;
                if (list4 != null) {
                    ArrayList allFilesCopy2 = new ArrayList((Collection) list4);
                    FileData fileData5 = (FileData) allFilesCopy2.remove(fileSearchActivity.selectedIndex);
                    fileSearchActivity.allFiles = allFilesCopy2;
                }
                new Handler().postDelayed(new ListUpdateRunnable(fileSearchActivity, arrayList3, 0), 200L);
                // Unlike kind 0, no size event is logged, and the entry is removed from all lists
                // rather than only from recent.
                fileSearchActivity.getDataViewModel().removeFromAllLists(fileData);
                return unitValue;
            default:
                int num = FileSearchActivity.DEFAULT_POSITION;
                // Reached through the DeleteConfirmDialog built in FileOptionHandler with kind 2.
                fileSearchActivity.performFileAction(fileSearchActivity, fileData, "DELETE");
                return unitValue;
        }
    }
}
