/*
 * Holder for one page thumbnail cell. It keeps the creating adapter and the binding, and passes
 * the binding's z view, cast to ConstraintLayout, to the base holder.
 */
package app.documents.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.sd;

import recycler.ViewHolderBase;

public final class PageThumbHolder extends ViewHolderBase {
    public final PageThumbAdapter adapter;
    public final sd binding;

    public PageThumbHolder(PageThumbAdapter adapter, sd binding) {
        super((ConstraintLayout) binding.z);
        this.adapter = adapter;
        this.binding = binding;
    }
}
