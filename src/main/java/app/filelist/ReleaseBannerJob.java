package app.filelist;

/**
 * Calls d() on the primary fragment's listAdapter, the counterpart of ReleaseViewerJob for
 * DocumentListPrimaryFragment.
 */
public final class ReleaseBannerJob extends E8.g_2 implements L8.p_2 {
    public final DocumentListPrimaryFragment fileFragment;

    public ReleaseBannerJob(DocumentListPrimaryFragment fileFragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fileFragment = fileFragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new ReleaseBannerJob(this.fileFragment, continuation);
    }

    @Override
    public final Object f(Object scope, Object cont) {
        V8.v_2 cs = (V8.v_2) scope;
        ReleaseBannerJob state = (ReleaseBannerJob) a((C8.d_2) cont, cs);
        y8.j unit = y8.j.a;
        state.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object resultObj) {
        y6.b_2.b(resultObj);
        w0.L_2 adapter = this.fileFragment.listAdapter;
        // Skipped when the fragment has no listAdapter yet.
        if (adapter != null) {
            adapter.d();
        }
        return y8.j.a;
    }
}
