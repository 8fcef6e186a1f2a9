// Stand-in for androidx.emoji2 views-helper's EmojiKeyListener.EmojiCompatHandleKeyDownHelper under the name
// the app's R8-merged text.emoji.EmojiKeyListener uses: only the constructor it calls.
package adcache;

public class AdCache {
    public AdCache(int kind) {
    }
}
