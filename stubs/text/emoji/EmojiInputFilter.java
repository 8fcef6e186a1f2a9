// Stand-in for androidx.emoji2 views-helper's EmojiInputFilter (package-private in the served library),
// beside the app's R8-merged text.emoji helpers that add it: processes typed text once EmojiCompat has loaded.
package text.emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import emojicompat.EmojiCompatManager;

public class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        EmojiCompatManager manager = EmojiCompatManager.INSTANCE;
        if (textView.isInEditMode() || manager == null || manager.getLoadState() != 1) {
            return null;
        }
        CharSequence text = source.subSequence(start, end);
        return manager.process(text, 0, text.length());
    }
}
