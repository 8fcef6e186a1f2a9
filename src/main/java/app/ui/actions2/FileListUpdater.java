/*
 * Deferred action for the document listing screen, chosen by mode. Mode 0 runs the activity's
 * "DELETE" file action for the held file. Other modes remove the activity's selectedFile from a
 * copy of the adapter's current list, submit that copy, and then drop the held file from the data
 * view model. Mode 1 removes it from all lists and logs the new list size; any other mode removes
 * it from the recent list only.
 */
package app.ui.actions2;

import app.documents.ui.FileListAdapter;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.os.Bundle;

import app.util.AnalyticsLogger;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.filereader.common.FileData;

import java.util.Collection;
import java.util.List;

public final class FileListUpdater implements Function0 {

    public final FileData data;
    public final DocumentListingActivity activity;
    public final int mode;

    public FileListUpdater(DocumentListingActivity activity, FileData data, int state) {
        this.data = data;
        this.activity = activity;

        this.mode = state;
    }
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                int i = DocumentListingActivity.DEFAULT_INT;
                activity.performFileAction(
                        activity,
                        data,
                        "DELETE"
                );

                break;
            case 1:
                FileListAdapter adapter = activity.adapter;
                List<FileData> updated = null;
                if (adapter != null) {
                    List<FileData> currentList = adapter.getCurrentList();
                    if (currentList != null) {
                        // The removal works on a new ArrayList, so the list the adapter currently
                        // holds is not changed.
                        updated = new ArrayList((Collection) currentList);
                    }
                }
                if (updated != null) {
                    // remove drops only the first element equal to selectedFile and does nothing
                    // if there is none. selectedFile need not be the same object as data.
                    updated.remove(activity.selectedFile);
                }
                adapter = activity.adapter;
                if (adapter != null) {
                    // Without an adapter, updated stays null and nothing is submitted.
                    adapter.submitList(updated);
                }
                Bundle bundle = new Bundle();
                // The size is logged as text. Three remaining files give "3", and with no adapter
                // String.valueOf gives "null".
                bundle.putString("file-size", String.valueOf(updated != null ? Integer.valueOf(updated.size()) : null));
                AnalyticsLogger.logEvent("fav_files_list_size", bundle);

                activity.getDataViewModel().removeFromAllLists(data);
                break;
            default:
                FileListAdapter adaps = activity.adapter;
                List<FileData> adaptList = null;
                if (adaps != null) {
                    List<FileData> currentList = adaps.getCurrentList();
                    if (currentList != null) {
                        adaptList = new ArrayList((Collection) currentList);
                    }
                }
                if (adaptList != null) {
                    adaptList.remove(activity.selectedFile);
                }
                adaps = activity.adapter;
                if (adaps != null) {
                    adaps.submitList(adaptList);
                }

                activity.getDataViewModel().removeFromRecent(data);
                break;
        }
        return Unit.INSTANCE;
    }
}
