package app.filelist;

import app.viewmodel.FileViewModel;
import functions.TwoArgFunction;
import results.ResultUtils;
import values.UnitValue;

import com.example.filereader.common.FileData;

/**
 * Carries both the new and the old FileData, so the view model can swap the old entry for the
 * renamed one. It is launched from the rename callback.
 */
public final class RenameFileCoroutine extends E8.g_2 implements TwoArgFunction {
    public final FileData newFile;
    public final FileData oldFile;
    public final DocumentListSecondaryFragment fragment;

    public RenameFileCoroutine(final DocumentListSecondaryFragment fragment, final FileData newFile, final FileData oldFile, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.newFile = newFile;
        this.oldFile = oldFile;
    }

    @Override
    public final C8.d_2 a(C8.d_2 completion, Object value) {
        FileData renamed = this.newFile;
        FileData previous = this.oldFile;
        // Each run gets a new instance carrying the same pair of files.
        return new RenameFileCoroutine(this.fragment, renamed, previous, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        V8.v_2 coroutineScope = (V8.v_2) scope;
        RenameFileCoroutine coroutine = (RenameFileCoroutine) a((C8.d_2) continuation, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        ResultUtils.throwOnFailure(result);
        FileViewModel fileViewModel = this.fragment.dataViewModel;
        if (fileViewModel != null) {
            // The new file comes first, then the one it replaces.
            fileViewModel.replaceFile(this.newFile, this.oldFile);
        }
        return UnitValue.INSTANCE;
    }
}
