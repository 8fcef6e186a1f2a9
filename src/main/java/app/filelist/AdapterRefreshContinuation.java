package app.filelist;

import app.documents.ui.FileListAdapter;

/**
 * Coroutine body launched by reloadFiles to refresh the fragment's file adapter.
 */
public final class AdapterRefreshContinuation extends E8.g_2 implements L8.p_2 {
    public final DocumentListingFragment fragment;

    public AdapterRefreshContinuation(DocumentListingFragment fragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object value) {
        return new AdapterRefreshContinuation(fragment, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // f builds a fresh instance for the continuation and runs k on it directly.
        AdapterRefreshContinuation created = (AdapterRefreshContinuation) a((C8.d_2) continuation, scope);
        y8.j unit = y8.j.a;
        created.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        FileListAdapter fileListAdapter = fragment.fileAdapter;
        // The adapter exists only once setupUi has found a data view model, so it may still be
        // null here.
        if (fileListAdapter != null) {
            fileListAdapter.d();
        }
        return y8.j.a;
    }
}
