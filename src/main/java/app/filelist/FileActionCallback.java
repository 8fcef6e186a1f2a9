package app.filelist;

import app.util.AnalyticsLogger;
import app.viewmodel.FileViewModel;

import android.os.Bundle;
import android.util.Log;

import com.example.filereader.common.FileData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Completion callback chosen by kind: 0 confirms a delete, 1 removes a deleted row from the
 * adapter and from all view model lists, and any other kind removes a row from the adapter and
 * from the recent list.
 */
public final class FileActionCallback implements L8.a_2 {
    public final int kind;
    public final DocumentListingFragment2 fragment;
    public final FileData file;

    public FileActionCallback(DocumentListingFragment2 documentListingFragment, FileData fileData, int kind) {
        this.kind = kind;
        this.fragment = documentListingFragment;
        this.file = fileData;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                DocumentListingFragment2 owner = this.fragment;
                owner.handleFileAction(owner.U(), this.file, "DELETE");
                return y8.j.a;
            }
            case 1: {
                DocumentListingFragment2 documentListingFragment = this.fragment;
                w0.G_2 fileListAdapter = documentListingFragment.adapter;
                Integer noSize = null;
                List currentList;
                List mutableList;
                if (fileListAdapter != null && (currentList = fileListAdapter.c.f) != null) {
                    mutableList = z8.i_2.q((Collection) currentList);
                } else {
                    mutableList = null;
                }
                if (mutableList != null) {
                    // pendingPosition has to point at the row being removed from the adapter's
                    // list.
                    mutableList.remove(documentListingFragment.pendingPosition);
                }
                ArrayList fileList = documentListingFragment.fileList;
                if (fileList != null) {
                    FileData removed = (FileData) z8.i_2.q(fileList).remove(documentListingFragment.pendingPosition);
                }

                Log.d("check_submit_list", "pdf fragment: 9");
                w0.G_2 currentAdapter = documentListingFragment.adapter;
                if (currentAdapter != null) {
                    // The adapter is updated before the view model, so the row disappears even if
                    // the view model is missing.
                    currentAdapter.m(mutableList);
                }

                Bundle bundle = new Bundle();
                // Logs how many rows remain; when there was no list, String.valueOf turns the null
                // into the text "null".
                bundle.putString("file-size", String.valueOf(mutableList != null ? Integer.valueOf(mutableList.size()) : noSize));
                AnalyticsLogger.logEvent("pdf_files_list_size", bundle);
                FileViewModel viewModel = documentListingFragment.dataViewModel;
                if (viewModel != null) {
                    // The view model then drops the file from all of its lists.
                    viewModel.removeFromAllLists(file);
                }

                return y8.j.a;
            }
            default: {
                DocumentListingFragment2 documentListingFragment2 = this.fragment;
                w0.G_2 fileListAdapter2 = documentListingFragment2.adapter;
                List currentList;
                List mutableList;
                if (fileListAdapter2 != null && (currentList = fileListAdapter2.c.f) != null) {
                    mutableList = z8.i_2.q((Collection) currentList);
                } else {
                    mutableList = null;
                }
                if (mutableList != null) {
                    mutableList.remove(documentListingFragment2.pendingPosition);
                }

                Log.d("check_submit_list", "pdf fragment: 10");
                w0.G_2 currentAdapter = documentListingFragment2.adapter;
                if (currentAdapter != null) {
                    currentAdapter.m(mutableList);
                }
                FileViewModel viewModel = documentListingFragment2.dataViewModel;
                if (viewModel != null) {
                    // In this case only the recent list in the view model is updated, and fileList
                    // is left as it is.
                    viewModel.removeFromRecent(this.file);
                }

                return y8.j.a;
            }
        }
    }
}
