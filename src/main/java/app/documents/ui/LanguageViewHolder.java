/*
 * Binds one language row of MixedListAdapter: title, subtitle and label texts, a selected state,
 * and a click listener carrying the row position.
 */
package app.documents.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LanguageItemBinding;

import app.language.Language;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final MixedListAdapter adapter;
    public final LanguageItemBinding binding;

    public LanguageViewHolder(MixedListAdapter mixedListAdapter, LanguageItemBinding languageItemBinding) {
        super((LinearLayout) languageItemBinding.root);
        this.adapter = mixedListAdapter;
        this.binding = languageItemBinding;
    }

    /**
     * language should be the entry at position in the adapter's current list, because the
     * selection test below reads that list again by position.
     */
    public final void bind(Language language, int position) {
        LanguageItemBinding itemBinding = this.binding;
        ((TextView) itemBinding.titleText).setText(language.title);
        ((TextView) itemBinding.subtitleText).setText(language.subtitle);
        ((TextView) itemBinding.labelText).setText(language.label);
        MixedListAdapter mixedListAdapter = this.adapter;
        boolean isSelected = language.equals((Language) mixedListAdapter.selectedLanguage);
        LinearLayout linearLayout = (LinearLayout) itemBinding.root;
        linearLayout.setSelected(isSelected);
        // The final selected state comes from comparing code strings between the stored language
        // and the row at position. Example: a stored code equal to the row's code selects the row.
        if (((Language) mixedListAdapter.selectedLanguage).code.equals(((Language) mixedListAdapter.getCurrentList().get(position)).code)) {
            linearLayout.setSelected(true);
        }
        else {
            linearLayout.setSelected(false);
        }
        // Clicks go to an ImageClickListener in mode 1, holding this position.
        linearLayout.setOnClickListener(new ImageClickListener(mixedListAdapter, position, 1));
    }
}
