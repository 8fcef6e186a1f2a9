/*
 * Row holder for MixedListAdapter. It keeps the owning adapter and the item binding, and passes
 * the binding's root ConstraintLayout to the base holder as the item view.
 */
package app.documents.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import selection.FileSelectionItemBinding;
import recycler.ViewHolderBase;

public final class ItemHolder extends ViewHolderBase {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final MixedListAdapter adapter;
    public final FileSelectionItemBinding binding;

    public ItemHolder(MixedListAdapter mixedListAdapter, FileSelectionItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.adapter = mixedListAdapter;
        this.binding = itemBinding;
    }
}
