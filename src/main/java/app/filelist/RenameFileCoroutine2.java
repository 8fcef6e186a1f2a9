package app.filelist;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

import C8.Continuation;
import E8.SuspendLambda;
import L8.Function2;
import y8.Unit;

/**
 * Background half of a rename. It asks the fragment's FileViewModel to swap oldFile for newFile,
 * and does nothing if the fragment has no FileViewModel.
 */
public final class RenameFileCoroutine2 extends SuspendLambda implements Function2 {
    public final DocumentListFragment3 this$0;
    public final FileData $newFile;
    public final FileData $oldFile;

    public RenameFileCoroutine2(DocumentListFragment3 $receiver, FileData $newFile, FileData $oldFile, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$newFile = $newFile;
        this.$oldFile = $oldFile;
    }

    @Override
    public final Continuation a(Continuation var2, Object value) {
        // A re-created instance must carry the same pair, or the wrong entry would be replaced.
        FileData newFile = this.$newFile;
        FileData oldFile = this.$oldFile;
        return new RenameFileCoroutine2(this.this$0, newFile, oldFile, var2);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        RenameFileCoroutine2 coroutine = (RenameFileCoroutine2) this.a((Continuation) $completion, value);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        y6.b_2.b($result);
        FileViewModel viewModel = this.this$0.fileViewModel;
        if (viewModel != null) {
            // Argument order is new entry first, then old.
            viewModel.replaceFile(this.$newFile, this.$oldFile);
        }

        return Unit.INSTANCE;
    }
}
