// Stand-in for androidx.emoji2's EmojiCompat singleton as the app's R8-merged text.emoji files name it (the
// served class keeps its instance and metadata loader private): the load state, processing and init
// callbacks are handed on to the served EmojiCompat.
package emojicompat;

import androidx.emoji2.text.EmojiCompat;

import metadata.MetadataLoader;

public class EmojiCompatManager {
    /** sInstance: null until this manager is set up. */
    public static volatile EmojiCompatManager INSTANCE;
    /** mHelper */
    public MetadataLoader loader;

    public static EmojiCompatManager getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        return EmojiCompat.get().getLoadState();
    }

    public CharSequence process(CharSequence text, int start, int end) {
        return EmojiCompat.get().process(text, start, end);
    }

    public void registerInitCallback(EmojiTask task) {
        EmojiCompat.get().registerInitCallback(task);
    }
}
