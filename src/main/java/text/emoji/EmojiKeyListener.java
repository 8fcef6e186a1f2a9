/*
 * Key listener decorator that intercepts delete and forward-delete presses and lets a helper try
 * to remove text for them; otherwise it forwards every event to the wrapped listener. When the
 * helper handles a key, meta key state is adjusted as after a normal key press, and the wrapped
 * listener never sees that key. All other callbacks pass straight through.
 */
package text.emoji;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import adcache.AdCache;
import keyevents.KeyEventHelper;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener keyListener;
    public final AdCache metaHelper;

    public EmojiKeyListener(KeyListener keyListener) {
        AdCache residentAdsAdCache = new AdCache(4);
        this.keyListener = keyListener;
        this.metaHelper = residentAdsAdCache;
    }

    @Override
    public void clearMetaKeyState(View view, Editable editable, int states) {
        keyListener.clearMetaKeyState(view, editable, states);
    }

    @Override
    public int getInputType() {
        return keyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        metaHelper.getClass();
        // 67 is the delete key, 112 the forward delete key
        if (keyCode != 67) {
            // The boolean passed differs by key: true for forward delete, false for the delete
            // key.
            if (keyCode == 112 && KeyEventHelper.handleKey(editable, keyEvent, true)) {
                handled = true;
            }
        } else if (KeyEventHelper.handleKey(editable, keyEvent, false)) {
            handled = true;
        }
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // At this point handled is always false, so this line only delegates to the wrapped
        // listener.
        return handled || keyListener.onKeyDown(view, editable, keyCode, keyEvent);
    }

    @Override
    public boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return keyListener.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return keyListener.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
