/*
 * Function0 callback for the delete flow, chosen by actionId. Code 0 is given to
 * DeleteConfirmDialog and asks the fragment to delete with type DELETE. That call supplies code 1
 * as the step after deletion, which trims the adapter rows, fileList and the view model's lists.
 * Any other code follows removal of a recent entry and trims only the adapter rows and the recent
 * list.
 */
package app.filelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.documents.ui.FileListAdapter;
import app.util.AnalyticsLogger;
import app.viewmodel.FileViewModel;

import android.os.Bundle;
import android.util.Log;

import com.example.filereader.common.FileData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FileDeleteAction2 implements Function0 {
    public final int actionId;
    public final FileData file;
    public final DocumentListFragment fragment;

    public FileDeleteAction2(DocumentListFragment fragment, FileData file, int i) {
        this.actionId = i;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        FileData file = this.file;
        DocumentListFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Log.d("de_delete_item", "moreOptionClick: bottom sheet delete click");
                fragment.showFileConfirmation(fragment.requireContext(), file, "DELETE");
                return Unit.INSTANCE;
            case 1:
                List entryList;
                FileListAdapter fileListAdapter = fragment.adapter;
                // Rows are copied from the adapter so the edited list is a new object. With no
                // adapter or list, the copy stays null and nothing is removed or submitted.
                if (fileListAdapter == null || (entryList = fileListAdapter.getCurrentList()) == null) {
                    entryList = null;
                }
                List mutableList = entryList != null ? new ArrayList<>((Collection) entryList) : null;
                Log.d("de_delete_item", "deleteFile: " + fragment.selectedPosition);
                if (mutableList != null) {
                    // An int argument selects List.remove(int), so the row is removed at
                    // selectedPosition, which must be a valid index here.
                    mutableList.remove(fragment.selectedPosition);
                }
                ArrayList arrayList = fragment.fileList;
                if (arrayList != null) {
                    // A copy without the file takes the list's place, as the adapter may hold the
                    // old one. It is removed by value: search rows carry an ad row that fileList lacks.
                    ArrayList remaining = new ArrayList<>(arrayList);
                    remaining.remove(file);
                    fragment.fileList = remaining;
                }
                Log.d("de_delete_item", "deleteFile: " + (mutableList != null ? Integer.valueOf(mutableList.size()) : null));
                Log.d("check_submit_list", "all fragment: 9");
                FileListAdapter fileListAdapter2 = fragment.adapter;
                if (fileListAdapter2 != null) {
                    fileListAdapter2.submitList(mutableList);
                }
                Bundle bundle = new Bundle();
                // The size is logged as text. With no adapter list, String.valueOf produces the
                // string null.
                bundle.putString("file-size", String.valueOf(mutableList != null ? Integer.valueOf(mutableList.size()) : null));
                AnalyticsLogger.logEvent("all_files_list_size", bundle);
                FileViewModel fileViewModel = fragment.dataViewModel;
                if (fileViewModel != null) {
                    fileViewModel.removeFromAllLists(file);
                }
                return Unit.INSTANCE;
            default:
                FileListAdapter fileListAdapter3 = fragment.adapter;
                List entryList2;
                if (fileListAdapter3 == null || (entryList2 = fileListAdapter3.getCurrentList()) == null) {
                    entryList2 = null;
                }
                List mutableList2 = entryList2 != null ? new ArrayList<>((Collection) entryList2) : null;
                if (mutableList2 != null) {
                    // Same index-based removal as above; fileList is left unchanged in this
                    // branch.
                    mutableList2.remove(fragment.selectedPosition);
                }
                Log.d("check_submit_list", "all fragment: 10");
                FileListAdapter fileListAdapter4 = fragment.adapter;
                if (fileListAdapter4 != null) {
                    fileListAdapter4.submitList(mutableList2);
                }
                FileViewModel fileViewModel2 = fragment.dataViewModel;
                if (fileViewModel2 != null) {
                    // Only the recent list in the view model is updated.
                    fileViewModel2.removeFromRecent(file);
                }
                return Unit.INSTANCE;
        }
    }
}
