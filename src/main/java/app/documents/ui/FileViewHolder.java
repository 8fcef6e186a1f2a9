/*
 * Holds a file row's LayoutBinding, using the binding's sequence view as the item root, together
 * with the adapter that created it, which onBindViewHolder reads for the list size and context.
 */
package app.documents.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.LayoutBinding;

import app.list.BaseViewHolder;

public final class FileViewHolder extends BaseViewHolder {
    public final FileListAdapter adapter;
    public final LayoutBinding binding;

    public FileViewHolder(FileListAdapter fileListAdapter, LayoutBinding layoutBinding) {
        super((ConstraintLayout) layoutBinding.sequence);
        this.adapter = fileListAdapter;
        this.binding = layoutBinding;
    }
}
