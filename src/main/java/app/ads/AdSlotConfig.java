/*
 * Binds the search bar include by looking up its three child views by id and keeping them,
 * together with alias fields, so each search screen reaches the same views under its own names.
 * bind either returns a complete binding or throws, so every field of a built instance refers to a
 * view found in the layout.
 */
package app.ads;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentreader.R;

/**
 * Binding of the search bar include (R.layout.layout_search_bar) of the search screens: back
 * button, query field and clear button.
 */
public final class AdSlotConfig implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final EditText searchInput;
    public final ImageView cancelButton;
    // FileSearchActivity's names for the same views.
    public final EditText edSearch;
    public final ImageView ivCancel;
    public final ImageView ivBack;
    // FileSearchNewActivity's name for searchInput.
    public final EditText searchField;

    /**
     * The alias fields receive the same references as the primary ones: edSearch, searchField and
     * searchInput are one EditText, and ivBack and ivCancel are backButton and cancelButton.
     */
    public AdSlotConfig(ConstraintLayout root, ImageView backButton, EditText searchInput, ImageView cancelButton) {
        this.root = root;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.cancelButton = cancelButton;
        this.edSearch = searchInput;
        this.ivCancel = cancelButton;
        this.ivBack = backButton;
        this.searchField = searchInput;
    }

    public static AdSlotConfig bind(View view) {
        // id is set before each lookup, so when a lookup returns null the exception names the view
        // that is missing; a missing cancel button, for example, reports the resource name of
        // search_bar_cancel.
        int id = R.id.search_bar_back;
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.search_bar_input;
            EditText searchInput = ViewBindings.findChildViewById(view, id);
            if (searchInput != null) {
                id = R.id.search_bar_cancel;
                ImageView cancelButton = ViewBindings.findChildViewById(view, id);
                if (cancelButton != null) {
                    // The cast requires the include's root to be a ConstraintLayout; a different
                    // root type throws ClassCastException here.
                    return new AdSlotConfig((ConstraintLayout) view, backButton, searchInput, cancelButton);
                }
            }
        }
        // Reached only when a lookup returned null, and the nested checks stop at the first
        // missing view, so only that one is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
