/*
 * Function0 whose kind picks one step of file removal for DocumentListSecondaryFragment. Kind 0
 * re-enters handleFileOption with "DELETE", kind 1 drops a deleted file from the list, and any
 * other kind drops a recent entry. handleFileOption creates the kind 1 and kind 2 instances for
 * FileActions, and the delete dialog from FileActionCallback2 gets kind 0. Both removal kinds take
 * the row at the fragment's selectedPosition out of a copy of the adapter list, then update the
 * view model.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import app.util.AnalyticsLogger;
import app.viewmodel.FileViewModel;
import app.work.DelayedTask;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.example.filereader.common.FileData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import values.UnitValue;
import lists.ListUtils;

public final class FileRemovalCallback implements Function0 {
    public final int kind;
    public final DocumentListSecondaryFragment fragment;
    public final FileData file;

    /**
     * selectedPosition must be a valid index into both lists, or List.remove throws. For example,
     * 5 rows with selectedPosition 2 leave 4 rows; those go to DelayedTask variant 22 after 200
     * ms, and "file-size" is logged as "4", or as "null" when the adapter has no list.
     */
    private Object removeDeletedFile() {
        DocumentListSecondaryFragment listFragment = this.fragment;
        FileListAdapter listAdapter = listFragment.listAdapter;
        Integer missingSize = null;
        List currentList;
        List files;
        if (listAdapter != null && (currentList = listAdapter.getCurrentList()) != null) {
            files = ListUtils.toMutableList((Collection) currentList);
        } else {
            files = null;
        }
        if (files != null) {
            files.remove(listFragment.selectedPosition);
        }
        ArrayList fileItemList = listFragment.fileItemList;
        if (fileItemList != null) {
            // A copy takes the list's place, as the adapter may hold the old one.
            ArrayList remaining = new ArrayList<>(fileItemList);
            FileData removedFile = (FileData) remaining.remove(listFragment.selectedPosition);
            listFragment.fileItemList = remaining;
        }
        new Handler().postDelayed(new DelayedTask(22, listFragment, files), 200L);
        Bundle bundle = new Bundle();
        bundle.putString("file-size", String.valueOf(files != null ? Integer.valueOf(files.size()) : missingSize));
        AnalyticsLogger.logEvent("doc_files_list_size", bundle);
        // The file is then removed from all of the view model's lists, not only from the one
        // shown.
        FileViewModel viewModel = listFragment.dataViewModel;
        if (viewModel != null) {
            viewModel.removeFromAllLists(this.file);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Unlike removeDeletedFile, this submits the trimmed list to the adapter at once, leaves
     * fileItemList untouched, and changes only the recent list in the view model.
     */
    private Object removeRecentEntry() {
        DocumentListSecondaryFragment listFragment = this.fragment;
        FileListAdapter listAdapter = listFragment.listAdapter;
        List currentList;
        List files;
        if (listAdapter != null && (currentList = listAdapter.getCurrentList()) != null) {
            files = ListUtils.toMutableList((Collection) currentList);
        } else {
            files = null;
        }
        if (files != null) {
            files.remove(listFragment.selectedPosition);
        }
        Log.d("check_submit_list", "doc fragment: 10");
        FileListAdapter listAdapter2 = listFragment.listAdapter;
        if (listAdapter2 != null) {
            listAdapter2.submitList(files);
        }
        FileViewModel viewModel = listFragment.dataViewModel;
        if (viewModel != null) {
            viewModel.removeFromRecent(this.file);
        }
        return UnitValue.INSTANCE;
    }

    public FileRemovalCallback(final DocumentListSecondaryFragment fragment, final FileData file, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.file = file;
    }

    private Object confirmDelete() {
        this.fragment.handleFileOption(this.fragment.requireContext(), this.file, "DELETE");
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return confirmDelete();
            case 1:
                return removeDeletedFile();
            default:
                return removeRecentEntry();
        }
    }
}
