/*
 * Click listener with two modes, set by its constructor. For a file row, it asks the adapter's
 * FileViewModel to open the file and passes an ActionResultHandler that reports bookmark changes
 * back to the adapter. For a page thumbnail, it toggles that page in the adapter's selection set,
 * updates the thumbnail's selected look and publishes a copy of the selection.
 */
package app.documents.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

import java.util.List;
import java.util.Set;

public final class FileItemClickListener implements View.OnClickListener {
    /**
     * 0 when built for a file row, 1 for a page thumbnail.
     */
    public final int mode;
    public final int position;
    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
    /**
     * The FileData in mode 0, the PageThumbHolder in mode 1.
     */
    public final Object payload;

    public FileItemClickListener(int position, PageThumbAdapter adapter, PageThumbHolder holder) {
        this.mode = 1;
        this.position = position;
        this.owner = adapter;
        this.payload = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FileListAdapter fileListAdapter = (FileListAdapter) this.owner;
                FileViewModel fileViewModel = fileListAdapter.viewModel;
                FileData fileData = (FileData) this.payload;
                fileViewModel.openFile(fileListAdapter.context, fileData, new ActionResultHandler(fileListAdapter, fileData, this.position));
                return;
            default:
                // Pages are stored 1-based: the thumbnail at position 0 toggles page 1, and the
                // one at 4 toggles page 5.
                int i = this.position + 1;
                PageThumbAdapter pageThumbAdapter = (PageThumbAdapter) this.owner;
                boolean contains = pageThumbAdapter.selectedPages.contains(Integer.valueOf(i));
                Set selectedPages = pageThumbAdapter.selectedPages;
                if (contains) {
                    selectedPages.remove(Integer.valueOf(i));
                } else {
                    selectedPages.add(Integer.valueOf(i));
                }
                ((ConstraintLayout) ((PageThumbHolder) this.payload).binding.cacheWriter).setSelected(selectedPages.contains(Integer.valueOf(i)));
                // Publishes a new list rather than the live set, in the set's iteration order.
                List list = kotlin.collections.CollectionsKt.toList(selectedPages);
                pageThumbAdapter.lifecycleState.setValue(list);
                return;
        }
    }

    public FileItemClickListener(FileListAdapter fileListAdapter, FileData fileData, int i) {
        this.mode = 0;
        this.owner = fileListAdapter;
        this.payload = fileData;
        this.position = i;
    }
}
