package app.work;

import app.documents.ui.FileListAdapter;
import app.filelist.DocumentListSecondaryFragment;

import java.util.List;

/**
 * A list update posted for later. Kind 22: hand the shortened list (arg) to the
 * DocumentListSecondaryFragment's adapter, when it has one.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DelayedTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        FileListAdapter adapter = ((DocumentListSecondaryFragment) this.target).listAdapter;
        if (adapter != null) {
            adapter.submitList((List) this.arg);
        }
    }
}
