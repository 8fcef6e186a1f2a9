package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of one language row (R.layout.item_language), filled in by MixedListAdapter: the row
 * root, the flag (labelText), the English name (subtitleText) and the native name (titleText).
 */
public final class LanguageItemBinding implements ViewBinding {
    public LinearLayout root;
    public TextView labelText;
    public TextView subtitleText;
    public TextView titleText;

    @Override
    public View getRoot() {
        return root;
    }
}
