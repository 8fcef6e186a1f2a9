/*
 * Function0 run after a delete choice in DocumentListPrimaryFragment, with the step picked by
 * action. Action 0 asks the fragment to delete the file. Action 1 removes the selected row from
 * the adapter and from the fragment's item list, and removes the file from every list in the view
 * model. Any other value removes the row from the adapter and the file from the recent list.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.AnalyticsLogger;
import app.viewmodel.FileViewModel;

import android.os.Bundle;
import android.util.Log;

import com.example.filereader.common.FileData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FileDeleteAction implements Function0 {
    public final int action;
    public final DocumentListPrimaryFragment fragment;
    public final FileData file;

    public FileDeleteAction(DocumentListPrimaryFragment fragment, FileData file, int action) {
        this.action = action;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                DocumentListPrimaryFragment frag = this.fragment;
                // Routes through handleFileOption with "DELETE", the same entry point the
                // recent-list path uses with "RECENT_DELETE".
                frag.handleFileOption(frag.requireContext(), this.file, "DELETE");
                return Unit.INSTANCE;

            case 1:
                DocumentListPrimaryFragment frag2 = this.fragment;
                FileListAdapter listAdapter = frag2.listAdapter;
                List currentList = null;
                List bookmarks;
                if (listAdapter != null) {
                    bookmarks = listAdapter.getCurrentList();
                    if (bookmarks != null) {
                        // Copied because remove below changes the list before it is submitted as a
                        // new instance.
                        currentList = new ArrayList<>((Collection) bookmarks);
                    }
                }
                List list = currentList;
                if (list != null) {
                    // selectedPosition is an int, so this removes by index; -1 or an index past
                    // the end throws IndexOutOfBoundsException.
                    list.remove(frag2.selectedPosition);
                }
                ArrayList itemList = frag2.fileItemList;
                if (itemList != null) {
                    // A copy takes the list's place, as the adapter may hold the old one.
                    ArrayList remaining = new ArrayList<>(itemList);
                    FileData removed = (FileData) remaining.remove(frag2.selectedPosition);
                    frag2.fileItemList = remaining;
                }
                Log.d("submit_text_files", "bookmarkObserver: submit 9");
                FileListAdapter adapter1 = frag2.listAdapter;
                if (adapter1 != null) {
                    adapter1.submitList(list);
                }
                Bundle bundle = new Bundle();
                // Logs the size after removal: 4 rows before gives "3", and with no adapter list
                // String.valueOf writes "null".
                bundle.putString("file-size", String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
                AnalyticsLogger.logEvent("txt_files_list_size", bundle);
                FileViewModel vm1 = frag2.dataViewModel;
                if (vm1 != null) {
                    // Only this branch clears the file from every list in dataViewModel; the
                    // default branch clears only the recent list.
                    vm1.removeFromAllLists(this.file);
                }
                return Unit.INSTANCE;

            default:
                DocumentListPrimaryFragment frag3 = this.fragment;
                FileListAdapter adapter2 = frag3.listAdapter;
                List currentList2 = null;
                if (adapter2 != null) {
                    List bookmaks2 = adapter2.getCurrentList();
                    if (bookmaks2 != null) {
                        currentList2 = new ArrayList<>((Collection) bookmaks2);
                    }
                }
                List list2 = currentList2;
                if (list2 != null) {
                    // Same index rule as above; fileItemList is not changed in this branch.
                    list2.remove(frag3.selectedPosition);
                }
                Log.d("submit_text_files", "bookmarkObserver: submit 10");
                FileListAdapter adapter3 = frag3.listAdapter;
                if (adapter3 != null) {
                    adapter3.submitList(list2);
                }
                FileViewModel vm2 = frag3.dataViewModel;
                if (vm2 != null) {
                    vm2.removeFromRecent(this.file);
                }
                return Unit.INSTANCE;
        }
    }
}
