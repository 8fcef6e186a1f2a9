package app.documents.ui;

import android.view.View;

import w0.k0_2;

/**
 * Holder with no binding fields. It carries only the view passed in.
 */
public final class PlaceholderViewHolder extends k0_2 {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
