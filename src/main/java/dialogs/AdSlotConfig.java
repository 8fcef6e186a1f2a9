package dialogs;

/**
 * The state a merge job reports to: the progress dialog, the result callback (a kotlin Function1
 * taking Pair(success, path)), the activity and the dialog's binding whose progress views are
 * updated. The kind tells which job built it (18 = merge).
 */
public class AdSlotConfig {
    public final int kind;
    public final Object progressView;
    public final Object activity;
    public final Object callback;
    public final Object dialog;

    public AdSlotConfig(int kind, Object progressView, Object activity, Object callback, Object dialog) {
        this.kind = kind;
        this.progressView = progressView;
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }
}
