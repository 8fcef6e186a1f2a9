/*
 * Holder for a single-text row. It is built from a MediaObserver whose root becomes the item view
 * and whose label TextView is kept for TextListAdapter to fill.
 */
package app.documents.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import media.MediaObserver;
import recycler.ViewHolderBase;

public final class TextItemHolder extends ViewHolderBase {
    public final TextView label;

    public TextItemHolder(MediaObserver mediaObserver) {
        super((ConstraintLayout) mediaObserver.root);
        this.label = (TextView) mediaObserver.label;
    }
}
