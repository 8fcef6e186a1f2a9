package app.filelist;

import app.documents.ui.FileListAdapter;

/**
 * Launched from onNewData. Its only work is calling d() on the fragment's adapter.
 */
public final class ReleaseListCoroutine extends E8.g_2 implements L8.p_2 {
    public final DocumentListFragment fragment;

    public ReleaseListCoroutine(DocumentListFragment fragment, C8.d_2 completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new ReleaseListCoroutine(fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        V8.v_2 scope = (V8.v_2) obj;
        ReleaseListCoroutine coroutine = (ReleaseListCoroutine) a((C8.d_2) obj2, scope);
        y8.j unit = y8.j.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        // The adapter is null until setupUi creates it, so data that arrives earlier leads to no
        // call here.
        FileListAdapter fileListAdapter = fragment.adapter;
        if (fileListAdapter != null) {
            fileListAdapter.d();
        }
        return y8.j.a;
    }
}
