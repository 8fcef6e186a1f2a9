// Stand-in for the emoji2 views callback that reprocesses a view's text once EmojiCompat loads, under the
// name the app's R8-merged text.emoji.EmojiWeakRunnable uses.
package widget;

public interface ReprocessCallback {
    void reprocess();
}
