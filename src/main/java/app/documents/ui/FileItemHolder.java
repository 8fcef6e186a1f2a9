package app.documents.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FileDeleteDialogBinding;
import recycler.ViewHolderBase;

/**
 * Row holder of FileSelectAdapter (the file picker of the lock, unlock, merge and split actions).
 * It keeps the adapter and the row's binding; the binding's root must be a ConstraintLayout.
 */
public final class FileItemHolder extends ViewHolderBase {
    public final FileSelectAdapter adapter;
    public final FileDeleteDialogBinding binding;

    public FileItemHolder(FileSelectAdapter adapter, FileDeleteDialogBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
