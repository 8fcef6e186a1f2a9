// Stand-in for androidx.emoji2's private EmojiCompat helper (CompatInternal19) under the name the app's
// R8-merged text.emoji.EmojiInputConnection uses: only the two fields it reads.
package metadata;

public class MetadataLoader {
    /** mMetadataRepo */
    public Object source;
    /** mEmojiCompat */
    public Object manager;
}
