package app.documents.ui;

import app.ui2.SwitchBinding;

import w0.k0_2;

/**
 * Holder that keeps its SwitchBinding. Its root view is the binding's rootLayout.
 */
public final class BindingViewHolder extends k0_2 {
    public final SwitchBinding binding;

    public BindingViewHolder(SwitchBinding switchBinding) {
        super(switchBinding.rootLayout);
        this.binding = switchBinding;
    }
}
