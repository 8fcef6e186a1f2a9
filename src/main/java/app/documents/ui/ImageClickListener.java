/*
 * Click listener shared by two adapters. Mode 0 asks an ImageListAdapter's request callback to
 * cancel the image at the stored position. Any other mode marks the language at that position as
 * selected in a MixedListAdapter, passes it to the adapter's LocalizationAdHandler and redraws
 * every row.
 */
package app.documents.ui;

import android.view.View;

import app.language.Language;
import app.ui.actions2.LocalizationAdHandler;

public final class ImageClickListener implements View.OnClickListener {
    public final int mode;
    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
    public final int position;

    /**
     * Arguments come in the order owner, position, mode.
     */
    public ImageClickListener(androidx.recyclerview.widget.RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ImageListAdapter) this.owner).requestManager.invoke(new kotlin.Pair("CANCEL_IMAGE", this.position));
                return;
            default:
                MixedListAdapter mixedListAdapter = (MixedListAdapter) this.owner;
                Language language = (Language) mixedListAdapter.getCurrentList().get(this.position);
                mixedListAdapter.selectedLanguage = language;
                ((LocalizationAdHandler) mixedListAdapter.dataSource).invoke(language);
                // A full refresh redraws both the previously selected row and the new one.
                mixedListAdapter.notifyDataSetChanged();
                return;
        }
    }
}
