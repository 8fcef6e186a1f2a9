/*
 * Input connection wrapper for an EditText that first advertises emoji metadata details in the
 * editor's extras, then routes surrounding-text deletions through a helper before falling back to
 * the wrapped connection. The extras are written only when the shared manager exists, reports load
 * state 1, and an EditorInfo was supplied; a missing extras bundle is created first. Each deletion
 * override returns true as soon as the helper reports that it handled the edit against the
 * EditText's editable text.
 */
package text.emoji;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.google.android.gms.internal.ads.sd;

import java.nio.ByteBuffer;

import emojicompat.EmojiCompatManager;
import emojimetadata.MetadataReader;
import flatbuffer.FlatBufferTable;
import inputhelper.InputConnectionHelper;
import metadata.MetadataLoader;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final InputConnectionHelper helper = new InputConnectionHelper(4);

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false makes the wrapper immutable, so its target connection cannot be replaced
        // later.
        super(inputConnection, false);
        this.editText = editText;
        EmojiCompatManager emojiCompatManager = EmojiCompatManager.INSTANCE;
        if (emojiCompatManager != null) {
            emojiCompatManager = EmojiCompatManager.getInstance();
            if (emojiCompatManager.getLoadState() == 1 && editorInfo != null) {
                Bundle bundle;
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                MetadataLoader metadataLoader = emojiCompatManager.loader;
                metadataLoader.getClass();
                BaseBundle extras = editorInfo.extras;
                // Reads the metadata version field from the loaded metadata table, 0 if absent
                FlatBufferTable metadataList = (MetadataReader) ((sd) metadataLoader.source).z;
                int metadataVersion = 0;
                // A non-zero result is relative to the table start, so the table position is added
                // to it before the absolute getInt read.
                int versionOffset = metadataList.offset(4);
                if (versionOffset != 0) {
                    ByteBuffer byteBuffer = (ByteBuffer) metadataList.byteBuffer;
                    versionOffset = versionOffset + metadataList.position;
                    metadataVersion = byteBuffer.getInt(versionOffset);
                }
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", metadataVersion);
                bundle = editorInfo.extras;
                ((EmojiCompatManager) metadataLoader.manager).getClass();
                // replaceAll is always advertised as false here, whatever the manager holds.
                bundle.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(int leftLength, int rightLength) {
        Editable editable = editText.getEditableText();
        helper.getClass();
        // The last argument is false here and true in the code-point variant, telling the helper
        // which unit the two lengths count.
        if (InputConnectionHelper.handleDelete(this, editable, leftLength, rightLength, false)) {
            return true;
        }
        return super.deleteSurroundingText(leftLength, rightLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int leftLength, int rightLength) {
        Editable editable = editText.getEditableText();
        helper.getClass();
        if (InputConnectionHelper.handleDelete(this, editable, leftLength, rightLength, true)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(leftLength, rightLength);
    }
}
