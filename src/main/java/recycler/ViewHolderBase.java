package recycler;

import android.view.View;

import app.list.BaseViewHolder;

/**
 * RecyclerView.ViewHolder (as app.list.BaseViewHolder) under the name the row holders of
 * app.documents.ui (ItemHolder, TextItemHolder, PageThumbHolder, FileItemHolder) extend. It adds
 * nothing.
 */
public class ViewHolderBase extends BaseViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
