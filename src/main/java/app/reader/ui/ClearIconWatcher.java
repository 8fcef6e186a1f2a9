/*
 * Shows an icon while the watched text has non-blank content and hides it when the text is empty
 * or only whitespace. Both modes apply the same rule, and the before and after hooks do nothing.
 */
package app.reader.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

public final class ClearIconWatcher implements TextWatcher {

    public final int mode;
    public final ImageView icon;

    private final void afterChangeSilently(Editable editable) {
    }

    private final void afterChangeQuietly(Editable s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Both branches call empty methods, so onTextChanged is the only hook with an effect.
        switch (mode) {
            case 0:
                afterChangeSilently(s);
                return;
            default:
                afterChangeQuietly(s);
                return;
        }
    }

    private final void beforeChangeSilently(int start, int count, int after, CharSequence s) {
    }

    private final void beforeChangeQuietly(int start, int count, int after, CharSequence s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                beforeChangeSilently(start, count, after, s);
                return;
            default:
                beforeChangeQuietly(start, count, after, s);
                return;
        }
    }

    /**
     * Two instances with different modes can watch the same field; they set identical visibility,
     * so the order in which they are attached does not change the outcome.
     */
    public ClearIconWatcher(ImageView imageView, int i) {
        this.mode = i;
        this.icon = imageView;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                // trim() makes whitespace count as empty: text of three spaces hides the icon, and
                // " 7" shows it.
                if (s.toString().trim().isEmpty()) {
                    this.icon.setVisibility(View.GONE);
                    return;
                } else {
                    this.icon.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                if (s.toString().trim().isEmpty()) {
                    this.icon.setVisibility(View.GONE);
                    return;
                } else {
                    this.icon.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
