/*
 * A no-argument callback for DocumentListingFragment2 whose kind picks one of three operations on
 * a file. Kind 0 asks the fragment to delete the file through handleFileAction. Kind 1 removes the
 * row at pendingPosition from both the adapter list and fileList, logs the new size and clears the
 * file from the view model's lists. Any other kind removes the row only from the adapter and
 * clears the file from the recent list. Every branch returns Unit.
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

public final class FileActionCallback implements Function0 {
    public final int kind;
    public final DocumentListingFragment2 fragment;
    public final FileData file;

    public FileActionCallback(DocumentListingFragment2 documentListingFragment, FileData fileData, int kind) {
        this.kind = kind;
        this.fragment = documentListingFragment;
        this.file = fileData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DocumentListingFragment2 owner = this.fragment;
                // Used as the confirm step of the delete dialog in FileActionHandler, so the
                // actual delete starts only here.
                owner.handleFileAction(owner.requireContext(), this.file, "DELETE");
                return Unit.INSTANCE;
            }
            case 1: {
                DocumentListingFragment2 documentListingFragment = this.fragment;
                FileListAdapter fileListAdapter = documentListingFragment.adapter;
                Integer noSize = null;
                List currentList;
                List mutableList;
                if (fileListAdapter != null && (currentList = fileListAdapter.getCurrentList()) != null) {
                    // ListAdapter exposes its current list as read-only, and submitList ignores a
                    // list instance it already holds. Edits therefore go into a fresh copy, which
                    // is then submitted.
                    mutableList = new ArrayList<>((Collection) currentList);
                } else {
                    mutableList = null;
                }
                if (mutableList != null) {
                    // pendingPosition must be valid for this list: with five rows and
                    // pendingPosition 2, for example, the third row is dropped and four remain.
                    mutableList.remove(documentListingFragment.pendingPosition);
                }
                ArrayList fileList = documentListingFragment.fileList;
                if (fileList != null) {
                    // A copy takes the list's place, as the adapter may hold the old one.
                    ArrayList remaining = new ArrayList<>(fileList);
                    FileData removed = (FileData) remaining.remove(documentListingFragment.pendingPosition);
                    documentListingFragment.fileList = remaining;
                }

                Log.d("check_submit_list", "pdf fragment: 9");
                FileListAdapter currentAdapter = documentListingFragment.adapter;
                if (currentAdapter != null) {
                    currentAdapter.submitList(mutableList);
                }

                Bundle bundle = new Bundle();
                // Logs the size after removal, for example "4" from five rows. With no adapter
                // list, String.valueOf receives null and logs "null".
                bundle.putString("file-size", String.valueOf(mutableList != null ? Integer.valueOf(mutableList.size()) : noSize));
                AnalyticsLogger.logEvent("pdf_files_list_size", bundle);
                FileViewModel viewModel = documentListingFragment.dataViewModel;
                if (viewModel != null) {
                    viewModel.removeFromAllLists(file);
                }

                return Unit.INSTANCE;
            }
            default: {
                DocumentListingFragment2 documentListingFragment2 = this.fragment;
                FileListAdapter fileListAdapter2 = documentListingFragment2.adapter;
                List currentList;
                List mutableList;
                if (fileListAdapter2 != null && (currentList = fileListAdapter2.getCurrentList()) != null) {
                    mutableList = new ArrayList<>((Collection) currentList);
                } else {
                    mutableList = null;
                }
                if (mutableList != null) {
                    mutableList.remove(documentListingFragment2.pendingPosition);
                }

                Log.d("check_submit_list", "pdf fragment: 10");
                FileListAdapter currentAdapter = documentListingFragment2.adapter;
                if (currentAdapter != null) {
                    currentAdapter.submitList(mutableList);
                }
                // Unlike kind 1, this branch leaves fileList as it is and calls removeFromRecent
                // instead of removeFromAllLists.
                FileViewModel viewModel = documentListingFragment2.dataViewModel;
                if (viewModel != null) {
                    viewModel.removeFromRecent(this.file);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
