// Stand-in for androidx.emoji2's key handling under the name the app's R8-merged text.emoji.EmojiKeyListener
// uses: a delete (or forward delete) is handed on to the served EmojiCompat.
package keyevents;

import android.text.Editable;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiCompat;

public class KeyEventHelper {
    public static boolean handleKey(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        int keyCode = forwardDelete ? KeyEvent.KEYCODE_FORWARD_DEL : KeyEvent.KEYCODE_DEL;
        return EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
    }
}
