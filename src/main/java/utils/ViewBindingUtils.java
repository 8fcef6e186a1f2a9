package utils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup the dialog view bindings use (FileMenuDialog, PageRangeDialog): the first
 * descendant of root with the given id, or null.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
