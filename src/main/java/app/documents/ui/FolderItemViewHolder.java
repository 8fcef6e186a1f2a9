/*
 * Adds no behaviour to BaseViewHolder; it only gives this row type its own class.
 */
package app.documents.ui;

import android.view.View;

import app.list.BaseViewHolder;

public final class FolderItemViewHolder
extends BaseViewHolder {
    public FolderItemViewHolder(View view2) {
        super(view2);
    }
}
