package app.documents.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ok action of the file info dialog shown from the file picker (FileActionCoroutine, kind 0):
 * nothing more to do there, the dialog only closes and the picker stays open.
 */
public final class FileDialogCallback implements Function0<Unit> {
    public final int kind;

    public FileDialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
