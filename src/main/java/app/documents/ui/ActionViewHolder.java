/*
 * A list row holder for FileSelectAdapter that keeps the adapter and a delete-dialog binding, and
 * uses the binding's root, cast to ConstraintLayout, as its item view.
 */
package app.documents.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FileDeleteDialogBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final FileSelectAdapter adapter;
    public final FileDeleteDialogBinding binding;

    public ActionViewHolder(FileSelectAdapter fileSelectAdapter, FileDeleteDialogBinding fileDeleteDialogBinding) {
        super((ConstraintLayout) fileDeleteDialogBinding.root);
        this.adapter = fileSelectAdapter;
        this.binding = fileDeleteDialogBinding;
    }
}
