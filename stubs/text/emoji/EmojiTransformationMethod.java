// Stand-in for androidx.emoji2 views-helper's EmojiTransformationMethod (package-private in the served
// library), beside the app's R8-merged text.emoji helpers: wraps the original and processes its result.
package text.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import emojicompat.EmojiCompatManager;

/**
 * Applies the wrapped transformation, then emoji processing; in edit mode this stub still returns
 * the wrapped result, whereas the androidx class returns the source unchanged.
 */
public class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod original;

    public EmojiTransformationMethod(TransformationMethod original) {
        this.original = original;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        CharSequence text = original == null ? source : original.getTransformation(source, view);
        EmojiCompatManager manager = EmojiCompatManager.INSTANCE;
        if (text == null || view.isInEditMode() || manager == null || manager.getLoadState() != 1) {
            return text;
        }
        return manager.process(text, 0, text.length());
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
            Rect previouslyFocusedRect) {
        if (original != null) {
            original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
