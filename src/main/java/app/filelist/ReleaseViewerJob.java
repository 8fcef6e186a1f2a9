package app.filelist;

/**
 * Calls d() on the list fragment's adapter; each onNewData call posts one of these.
 */
public final class ReleaseViewerJob extends E8.g_2 implements L8.p_2 {
    public final DocumentListingFragment2 listFragment;

    public ReleaseViewerJob(DocumentListingFragment2 listFragment, C8.d_2 continuation) {
        super(2, continuation);
        this.listFragment = listFragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new ReleaseViewerJob(this.listFragment, continuation);
    }

    @Override
    public final Object f(Object scope, Object cont) {
        V8.v_2 cs = (V8.v_2) scope;
        ReleaseViewerJob state = (ReleaseViewerJob) a((C8.d_2) cont, cs);
        y8.j unit = y8.j.a;
        state.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object resultObj) {
        y6.b_2.b(resultObj);
        w0.L_2 controller = this.listFragment.adapter;
        // The adapter exists only after setupUi ran with a non-null dataViewModel.
        if (controller != null) {
            controller.d();
        }
        return y8.j.a;
    }
}
