/*
 * Task that keeps only a weak reference to its target, an EditText or a ReprocessCallback chosen
 * by the constructor, so a pending task does not keep that target reachable. On run, an EditText
 * target is passed to EmojiTextWatcher.reprocessText with state 1, and a callback target is asked
 * to reprocess. On cancel, only a callback target reacts, again by reprocessing. A cleared
 * reference makes each branch do nothing.
 */
package text.emoji;

import android.widget.EditText;

import java.lang.ref.WeakReference;

import emojicompat.EmojiTask;
import widget.ReprocessCallback;

public final class EmojiWeakRunnable extends EmojiTask {
    // 0 when holding an EditText, 1 when holding a ReprocessCallback
    public final int mode;
    public final WeakReference<?> reference;

    public EmojiWeakRunnable(EditText editText) {
        this.mode = 0;
        this.reference = new WeakReference<>(editText);
    }

    public EmojiWeakRunnable(ReprocessCallback reprocessCallback) {
        this.mode = 1;
        this.reference = new WeakReference<>(reprocessCallback);
    }

    @Override
    public void onCancel() {
        switch (this.mode) {
            case 1: {
                ReprocessCallback reprocessCallback = (ReprocessCallback) this.reference.get();
                if (reprocessCallback != null) {
                    reprocessCallback.reprocess();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onRun() {
        switch (this.mode) {
            case 0:
                EmojiTextWatcher.reprocessText((EditText) this.reference.get(), 1);
                return;
            default: {
                ReprocessCallback reprocessCallback = (ReprocessCallback) this.reference.get();
                if (reprocessCallback != null) {
                    reprocessCallback.reprocess();
                }
                return;
            }
        }
    }
}
