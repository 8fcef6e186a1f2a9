/*
 * Shows a list of strings, one row each, with each row's text taken from the list at its position.
 * Rows are inflated from item_text_list and wrapped in a TextItemHolder.
 */
package app.documents.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.util.ViewFinder;
import intrinsics.Intrinsics;
import media.MediaObserver;
import recycler.FileListController;
import recycler.ViewHolderBase;

public final class TextListAdapter extends FileListController {
    public final List items;

    public TextListAdapter(Context context, List list) {
        // The list is held by reference, so the count and the text follow its contents at each
        // call.
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Each element is cast to CharSequence, so the list must hold strings or other CharSequence
     * values; anything else throws ClassCastException on bind.
     */
    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        ((TextItemHolder) viewHolderBase).label.setText((CharSequence) this.items.get(i));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.example.alldocumentreader.R.layout.item_text_list, viewGroup, false);
        // checkBox must be present but is not kept; only item_text goes into the holder.
        int missingId = com.example.alldocumentreader.R.id.checkBox;
        if (((ImageView) ViewFinder.find(view, com.example.alldocumentreader.R.id.checkBox)) != null) {
            int textId = com.example.alldocumentreader.R.id.item_text;
            TextView textView = (TextView) ViewFinder.find(view, com.example.alldocumentreader.R.id.item_text);
            if (textView != null) {
                return new TextItemHolder(new MediaObserver((ConstraintLayout) view, textView));
            }
            // Reached when item_text is absent, so the exception names item_text instead of
            // checkBox.
            missingId = textId;
        }
        // This is reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
