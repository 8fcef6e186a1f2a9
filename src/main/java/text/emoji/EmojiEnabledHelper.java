/*
 * Wraps an EmojiTextViewHelper and forwards filter, transformation and enabled-state calls to it
 * only when the shared EmojiCompatManager instance exists. Otherwise each call hands its input
 * back unchanged or does nothing. The exception is setEnabled, which still records the flag on the
 * wrapped helper so isEnabled reports it. The wrapped helper is created once per TextView and
 * holds the emoji filter and the enabled flag.
 */
package text.emoji;

import app.util.TextHelperBase;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import emojicompat.EmojiCompatManager;

public final class EmojiEnabledHelper extends TextHelperBase {
    public final EmojiTextViewHelper textHelper;

    public EmojiEnabledHelper(TextView textView) {
        this.textHelper = new EmojiTextViewHelper(textView);
    }

    @Override
    public InputFilter[] getFilters(InputFilter[] filters) {
        boolean isEmojiCompatInitialized;
        EmojiCompatManager emojiCompatManager = EmojiCompatManager.INSTANCE;
        isEmojiCompatInitialized = emojiCompatManager != null;
        if (!isEmojiCompatInitialized) {
            // Without the manager, the caller's array is returned as is, so no emoji filter is
            // added or removed.
            return filters;
        }
        return textHelper.getFilters(filters);
    }

    @Override
    public final boolean isEnabled() {
        return this.textHelper.enabled;
    }

    @Override
    public void updateTransformation(boolean shouldUpdate) {
        boolean isEmojiCompatInitialized;
        EmojiCompatManager emojiCompatManager = EmojiCompatManager.INSTANCE;
        isEmojiCompatInitialized = emojiCompatManager != null;
        if (!isEmojiCompatInitialized) {
            return;
        }
        textHelper.updateTransformation(shouldUpdate);
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean isEmojiCompatInitialized;
        EmojiCompatManager emojiCompatManager = EmojiCompatManager.INSTANCE;
        isEmojiCompatInitialized = emojiCompatManager != null;
        if (!isEmojiCompatInitialized) {
            // The field is written directly instead of calling setEnabled, so the TextView's
            // transformation and filters stay as they are until the manager exists.
            this.textHelper.enabled = enabled;
        } else {
            textHelper.setEnabled(enabled);
        }
    }

    @Override
    public final TransformationMethod transformMethod(TransformationMethod transformationMethod) {
        boolean isEmojiCompatInitialized;
        EmojiCompatManager emojiCompatManager = EmojiCompatManager.INSTANCE;
        isEmojiCompatInitialized = emojiCompatManager != null;
        if (!isEmojiCompatInitialized) {
            return transformationMethod;
        }
        return textHelper.transformMethod(transformationMethod);
    }
}
