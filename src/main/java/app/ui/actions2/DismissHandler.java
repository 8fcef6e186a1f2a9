package app.ui.actions2;

/**
 * Runs the callback for a dialog state string. Mode 0 runs it on "DISMISS" or "DISPLAY_FAILED".
 * Other modes run it only on "DISMISS".
 */
public final class DismissHandler implements L8.l_2 {
    public final L8.a_2 callback;
    public final int mode;

    public DismissHandler(L8.a_2 callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }
    @Override
    public final Object h(Object p1) {
        String state = (String) p1;
        switch (mode) {
            case 0:
                if (M8.j.a(state, "DISMISS")) {
                    callback.b();
                } else if (M8.j.a(state, "DISPLAY_FAILED")) {
                    callback.b();
                }
                break;
            default:
                if (M8.j.a(state, "DISMISS")) {
                    callback.b();
                } else {
                    M8.j.a(state, "DISPLAY_FAILED");
                }
        }
        return y8.j.a;
    }
}
