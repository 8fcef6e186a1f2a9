/*
 * Wraps a given view as a list row holder with no fields of its own.
 */
package app.documents.ui;

import android.view.View;

import app.list.BaseViewHolder;

public final class PlaceholderViewHolder extends BaseViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
