package app.tasks;

import app.documents.ui.ActionHandler;
import app.documents.ui.FileListAdapter;
import app.nativeads.DocListingNativeAdManager;

/**
 * Work the file list posts to the main looper. Kind 13: the ad row of a FileListAdapter (the
 * "AD_ITEM" at position 3) loads the listing native ad ("DOC_LISTING"); ActionHandler label 0
 * then shows it in the row's ad slot, or hides the slot when the load fails.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object binding;

    public DispatchRunnable(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void run() {
        FileListAdapter adapter = (FileListAdapter) this.target;
        DocListingNativeAdManager.Companion.getInstance().load(adapter.context, "DOC_LISTING", new ActionHandler(0, adapter, this.binding));
    }
}
