/*
 * Click listener for clear buttons that empties the text field it was given as target.
 */
package app.sheets;

import android.view.View;
import android.widget.EditText;

/**
 * Clear buttons of text fields. Kind 8: empties the jump-to-page number field.
 */
public final class ClearTextListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClearTextListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind, not only 8, clears the target, which must be an EditText.
        switch (this.kind) {
            case 8:
            default:
                ((EditText) this.target).setText("");
                break;
        }
    }
}
