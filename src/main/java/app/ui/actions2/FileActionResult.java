package app.ui.actions2;

import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.filereader.common.FileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What FileSearchActivity runs after a file action: kind 0 after the file was deleted, kind 1
 * after its entry was removed from the list. Both update the search lists as FileDeleteTask does
 * (whose kind 1 is the delete and kind 0 the removal).
 */
public final class FileActionResult implements Function0<Unit> {
    public final FileSearchActivity activity;
    public final FileData file;
    public final int kind;

    public FileActionResult(FileSearchActivity activity, FileData file, int kind) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        new FileDeleteTask(activity, file, kind == 0 ? 1 : 0).invoke();
        return Unit.INSTANCE;
    }
}
