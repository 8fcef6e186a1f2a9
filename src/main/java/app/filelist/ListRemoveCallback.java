/*
 * Carries out DocumentListFragment2's delete and remove steps, and caseIndex chooses the step.
 * Case 0, from the confirm dialog, calls removeFile with "DELETE", which hands
 * FileActions.deleteFile a case 1 instance. Case 1 then drops the row at selectedIndex from the
 * adapter and from fileItems. The default case, used after an entry removal, drops the row from
 * the adapter only.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import android.os.Bundle;

import app.util.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.example.filereader.common.FileData;

import java.util.ArrayList;
import java.util.List;

public final class ListRemoveCallback implements Function0 {
    // 0: start the deletion, 1: file was deleted, otherwise: entry was removed
    public final int caseIndex;
    public final DocumentListFragment2 fragment;
    public final FileData file;

    public ListRemoveCallback(DocumentListFragment2 fragment, FileData file, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                fragment.removeFile(fragment.requireContext(), file, "DELETE");
                return Unit.INSTANCE;
            }

            case 1: {
                ArrayList<FileData> updatedList;
                FileListAdapter adapter = fragment.adapter;
                List<FileData> currentList = adapter != null ? adapter.getCurrentList() : null;

                if (currentList != null) {
                    updatedList = new ArrayList<>(currentList);
                } else {
                    updatedList = null;
                }

                if (updatedList != null) {
                    // selectedIndex is an int, so this removes by position, not by object. It
                    // throws if the position is outside the copy.
                    updatedList.remove(fragment.selectedIndex);
                }

                FileData removed;
                if (fragment.fileItems != null) {
                    // A copy without the file takes the list's place, as the adapter may hold the old one.
                    ArrayList<FileData> remaining = new ArrayList<>(fragment.fileItems);
                    removed = remaining.remove(fragment.selectedIndex);
                    fragment.fileItems = remaining;
                } else {
                    removed = null;
                }

                FileListAdapter adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    // submitList gets a new list, so the adapter diffs it against the previous one
                    // and removes the row.
                    adapter2.submitList(updatedList);
                }

                Bundle bundle = new Bundle();
                Integer sizeInt = null;
                // With no adapter the size stays null, and the event records the text "null".
                if (updatedList != null) {
                    sizeInt = Integer.valueOf(updatedList.size());
                }
                bundle.putString("file-size", String.valueOf(sizeInt));
                AnalyticsLogger.logEvent("excel_files_list_size", bundle);

                if (fragment.dataViewModel != null) {
                    // Clears the file from every view-model list; the default branch clears it
                    // only from the recent list.
                    fragment.dataViewModel.removeFromAllLists(file);
                }

                return Unit.INSTANCE;
            }

            default: {
                ArrayList<FileData> updatedList;
                FileListAdapter adapter = fragment.adapter;
                List<FileData> currentList = adapter != null ? adapter.getCurrentList() : null;

                if (currentList != null) {
                    updatedList = new ArrayList<>(currentList);
                } else {
                    updatedList = null;
                }

                if (updatedList != null) {
                    // fileItems is left as it is here; only the adapter copy loses the row.
                    updatedList.remove(fragment.selectedIndex);
                }

                FileListAdapter adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    adapter2.submitList(updatedList);
                }

                if (fragment.dataViewModel != null) {
                    fragment.dataViewModel.removeFromRecent(file);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
