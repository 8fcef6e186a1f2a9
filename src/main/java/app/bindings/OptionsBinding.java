package app.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_options (OptionsDialog). R8 merged several small bindings into this one
 * class; kind tells which layout it holds (16 = dialog_options: the card root and its action
 * text).
 */
public final class OptionsBinding implements ViewBinding {
    public final int kind;
    public final Object root;
    public final Object actionText;

    public OptionsBinding(int kind, View root, View actionText) {
        this.kind = kind;
        this.root = root;
        this.actionText = actionText;
    }

    @Override
    public final View getRoot() {
        return (View) root;
    }
}
