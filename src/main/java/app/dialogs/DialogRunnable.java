package app.dialogs;

import android.view.View;

import app.reader.ui.ActivityResultCallback;

/**
 * UI work after a native ad of the reader screen failed to load. Kinds 1 and 2 (the two
 * placements): the ad area is hidden.
 */
public final class DialogRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DialogRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
            case 2:
            default:
                ((ActivityResultCallback) this.target).activity.adFrame.setVisibility(View.GONE);
                break;
        }
    }
}
