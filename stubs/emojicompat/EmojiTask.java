// Stand-in for androidx.emoji2's EmojiCompat.InitCallback under the app's R8-merged name: onRun when
// EmojiCompat has loaded, onCancel when loading failed.
package emojicompat;

import androidx.emoji2.text.EmojiCompat;

public abstract class EmojiTask extends EmojiCompat.InitCallback {
    public abstract void onRun();

    public abstract void onCancel();

    @Override
    public void onInitialized() {
        onRun();
    }

    @Override
    public void onFailed(Throwable throwable) {
        onCancel();
    }
}
