/*
 * Runs the same delete and remove steps as ListRemoveCallback, but for DocumentListFragment3,
 * using its listPosition, fileList and runFileAction. Case 0 passes "DELETE" to runFileAction.
 * Case 1 drops the row at listPosition from the adapter list and from fileList, records the new
 * size under other_files_list_size and clears the file from every view-model list. The default
 * case drops the row only from the adapter list and the recent list.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import android.os.Bundle;
import android.util.Log;

import app.util.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.example.filereader.common.FileData;

import java.util.ArrayList;
import java.util.List;

public final class OtherFileRemoveCallback implements Function0 {
    // 0: start the deletion, 1: file was deleted, otherwise: entry was removed
    public final int caseIndex;
    public final DocumentListFragment3 fragment;
    public final FileData file;

    public OtherFileRemoveCallback(DocumentListFragment3 fragment, FileData file, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // The deletion has been confirmed; runFileAction takes over with the "DELETE"
                // action.
                fragment.runFileAction(fragment.requireContext(), file, "DELETE");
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
                    // listPosition is an int, so this removes by position. An out-of-range
                    // position throws IndexOutOfBoundsException before the adapter is updated.
                    updatedList.remove(fragment.listPosition);
                }

                FileData removed;
                if (fragment.fileList != null) {
                    // A copy without the file takes the list's place, as the adapter may hold the old one.
                    ArrayList<FileData> remaining = new ArrayList<>(fragment.fileList);
                    removed = remaining.remove(fragment.listPosition);
                    fragment.fileList = remaining;
                } else {
                    removed = null;
                }

                Log.d("check_submit_list", "other fragment: 9");
                FileListAdapter adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    // A fresh list lets the adapter diff it against the previous one and drop the
                    // row.
                    adapter2.submitList(updatedList);
                }

                Bundle bundle = new Bundle();
                Integer sizeInt = null;
                // The logged size is the text "null" when there was no adapter.
                if (updatedList != null) {
                    sizeInt = Integer.valueOf(updatedList.size());
                }
                bundle.putString("file-size", String.valueOf(sizeInt));
                AnalyticsLogger.logEvent("other_files_list_size", bundle);

                if (fragment.dataViewModel != null) {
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
                    // fileList keeps the file in this branch; only the shown list and the recent
                    // list change.
                    updatedList.remove(fragment.listPosition);
                }

                Log.d("check_submit_list", "other fragment: 10");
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
