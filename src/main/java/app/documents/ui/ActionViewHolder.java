package app.documents.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import dialog.FileDeleteDialogBinding;

import w0.k0_2;

public final class ActionViewHolder extends k0_2 {
    public final FileSelectAdapter adapter;
    public final FileDeleteDialogBinding binding;

    public ActionViewHolder(FileSelectAdapter fileSelectAdapter, FileDeleteDialogBinding fileDeleteDialogBinding) {
        // The binding root must be a ConstraintLayout, or this cast fails.
        super((ConstraintLayout) fileDeleteDialogBinding.root);
        this.adapter = fileSelectAdapter;
        this.binding = fileDeleteDialogBinding;
    }
}
