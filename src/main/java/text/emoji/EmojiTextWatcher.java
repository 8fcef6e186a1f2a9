/*
 * Text watcher that runs emoji processing over the range each edit inserted, once the shared
 * manager has loaded. Before loading ends, it registers a callback that reprocesses the whole
 * text. Edits that shrink the text, edits in edit mode, edits while disabled and non-Spannable
 * text are all skipped. reprocessText is that callback's target: it processes the full editable
 * and then puts the selection back.
 */
package text.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import emojicompat.EmojiCompatManager;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public EmojiWeakRunnable pendingCallback;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void reprocessText(EditText editText, int state) {
        // Only state 1 with a non-null, attached view does any work; every other call returns
        // silently.
        if (state == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompatManager emojiCompatManager = EmojiCompatManager.getInstance();
            int length = 0;
            if (editableText != null) {
                emojiCompatManager.getClass();
                // A null editable keeps the length at 0, so process is called over an empty range.
                length = editableText.length();
            }
            emojiCompatManager.process(editableText, 0, length);
            // Restores the selection the processing may have moved
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        if (editText.isInEditMode() || !this.enabled) {
            return;
        }
        EmojiCompatManager emojiCompatManager = EmojiCompatManager.INSTANCE;
        // Example: replacing 2 chars with 3 gives before 2 and count 3, so the edit is processed;
        // deleting 1 char gives before 1 and count 0, so it is skipped.
        if (emojiCompatManager != null && before <= count) {
            if (charSequence instanceof Spannable) {
                int loadState = EmojiCompatManager.getInstance().getLoadState();
                if (loadState != 0) {
                    if (loadState == 1) {
                        Spannable spannable = (Spannable) charSequence;
                        // The end is start + count; for example, 3 chars typed at index 5 process
                        // the range 5 to 8.
                        EmojiCompatManager.getInstance().process(spannable, start, count + start);
                        return;
                    } else if (loadState != 3) {
                        return;
                    }
                }
                EmojiCompatManager emojiCompatManager2 = EmojiCompatManager.getInstance();
                EmojiWeakRunnable emojiWeakRunnable = this.pendingCallback;
                // The runnable is created once and then reused, so later edits before loading
                // reuse the same weak reference to the EditText.
                if (emojiWeakRunnable == null) {
                    emojiWeakRunnable = new EmojiWeakRunnable(editText);
                    this.pendingCallback = emojiWeakRunnable;
                }
                emojiCompatManager2.registerInitCallback(emojiWeakRunnable);
            }
        }
    }
}
