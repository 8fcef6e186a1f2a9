/*
 * Row holder for a SwitchBinding layout: the binding's rootLayout becomes the item view, and the
 * binding is kept so its child views can be reached.
 */
package app.documents.ui;

import app.ui2.SwitchBinding;

import app.list.BaseViewHolder;

public final class BindingViewHolder extends BaseViewHolder {
    public final SwitchBinding binding;

    public BindingViewHolder(SwitchBinding switchBinding) {
        super(switchBinding.rootLayout);
        this.binding = switchBinding;
    }
}
