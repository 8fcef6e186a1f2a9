package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_source_picker (SourcePickerDialog). R8 merged several small bindings into
 * this one class; kind tells which layout it holds (16 = dialog_source_picker: the card root, the
 * gallery and camera rows, and the divider).
 */
public final class AdSlotConfig implements ViewBinding {
    public final int kind;
    public final Object root;
    public final Object gallery;
    public final Object camera;
    public final Object divider;

    public AdSlotConfig(int kind, View root, View gallery, View camera, View divider) {
        this.kind = kind;
        this.root = root;
        this.gallery = gallery;
        this.camera = camera;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return (View) root;
    }
}
