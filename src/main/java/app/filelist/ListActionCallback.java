/*
 * No-argument callback for DocumentListingFragment that acts on one file according to mode. Mode 0
 * sends the file to the fragment's handleFileAction as DELETE; ListFileActionHandler hands this
 * mode to its delete confirmation dialog. Mode 1 drops the row at selectedPosition from the
 * adapter list and from fileItems, logs the new size and removes the file from every view model
 * list. Any other mode drops the row from the adapter list and removes the file from the recent
 * list only.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import android.os.Bundle;
import android.util.Log;

import app.util.AnalyticsLogger;
import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListActionCallback implements Function0 {

    public final int mode;
    public final DocumentListingFragment owner;
    public final FileData file;

    public ListActionCallback(DocumentListingFragment receiver,FileData file,int o) {
        mode=o;
        this.owner = receiver;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        if(mode==0) {
            // Deletion itself is left to handleFileAction.
            owner.handleFileAction(owner.requireContext(), file, "DELETE");
            return Unit.INSTANCE;
        }

        if(mode==1){
            DocumentListingFragment fragment = owner;
            FileListAdapter adapter = fragment.fileAdapter;
            // Stays null; it is the value logged when there is no adapter list.
            Integer missingSize = null;
            List currentList;
            final List<FileData> oldList;
            if (adapter != null && (currentList = adapter.getCurrentList()) != null) {
                // Copied so the removal below produces a new list for submitList instead of
                // editing the adapter's own list.
                oldList = new ArrayList<>((Collection) currentList);
            } else {
                oldList = null;
            }
            if(oldList!=null) {
                // This is removal by index, so a selectedPosition outside the list throws
                // IndexOutOfBoundsException.
                oldList.remove(fragment.selectedPosition);
            }
            ArrayList fileItems = fragment.fileItems;
            if (fileItems != null) {
                // The removed item is not kept. A copy takes the list's place, as the adapter may
                // hold the old one.
                ArrayList remaining = new ArrayList<>(fileItems);
                // The cache gets the same index removal on its own copy, so fileItems and the
                // adapter list both lose the row at selectedPosition.
                FileData removedItem = (FileData) remaining.remove(fragment.selectedPosition);
                fragment.fileItems = remaining;
            }

            Log.d ("wrong_list","submitlist: 9");

            FileListAdapter adapter2 = fragment.fileAdapter;
            if (adapter2 != null) {
                adapter2.submitList(oldList);
            }

            Bundle bundle = new Bundle();
            // The logged size is taken after the removal, so 10 rows before gives 9; with no
            // adapter list, String.valueOf of a null Integer logs the text null.
            bundle.putString("file-size", String.valueOf(oldList != null ? Integer.valueOf(oldList.size()) : missingSize));
            AnalyticsLogger.logEvent("ppt_files_list_size", bundle);
            FileViewModel viewModel = fragment.fileViewModel;
            if (viewModel != null) {
                // Mode 1 clears the file from all of the view model's lists, not only the one
                // shown.
                viewModel.removeFromAllLists(this.file);
            }

            return Unit.INSTANCE;


        }

        // Any other mode removes the row from the adapter list only; fileItems is not touched
        // here.
        DocumentListingFragment fragment = owner;
        final List<FileData> oldList;
        List currentList;

        FileListAdapter adapter = fragment.fileAdapter;
        if (adapter != null && (currentList = adapter.getCurrentList()) != null) {
            oldList = new ArrayList<>((Collection) currentList);
        } else {
            oldList = null;
        }
        if(oldList!=null) {
            oldList.remove(fragment.selectedPosition);
        }

        Log.d ("wrong_list","submitlist: 10");
        FileListAdapter adapter2 = fragment.fileAdapter;
        if (adapter2 != null) {
            adapter2.submitList(oldList);
        }
        FileViewModel viewModel = fragment.fileViewModel;
        if (viewModel != null) {
            // Only the recent list loses the file; the view model's other lists keep it.
            viewModel.removeFromRecent(this.file);
        }

        return Unit.INSTANCE;

    }

}
