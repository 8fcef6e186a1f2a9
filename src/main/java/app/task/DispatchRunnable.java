package app.task;

import app.dialog.ReaderDialog;

/**
 * Work posted by the reader's dialogs. Kind 15: a ReaderDialog whose content view is now attached
 * lays itself out for the current size.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
            default:
                ((ReaderDialog) this.target).onConfigChanged();
                break;
        }
    }
}
