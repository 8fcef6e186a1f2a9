/*
 * Coroutine body that asks DocumentListFragment3's FileViewModel to swap the old FileData for the
 * renamed one; FileActionHandler4 launches it on the IO dispatcher after a rename. create copies
 * the fragment and both files into a new instance bound to a continuation, invoke runs that
 * instance once and returns Unit, and invokeSuspend does the replacement. If fileViewModel is
 * null, nothing happens.
 */
package app.filelist;

import kotlin.ResultKt;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RenameFileCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment3 this$0;
    /**
     * The file after renaming, as received by FileActionHandler4.
     */
    public final FileData $newFile;
    /**
     * The entry as it was before renaming, which the view model replaces.
     */
    public final FileData $oldFile;

    public RenameFileCoroutine2(DocumentListFragment3 $receiver, FileData $newFile, FileData $oldFile, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$newFile = $newFile;
        this.$oldFile = $oldFile;
    }

    @Override
    public final Continuation create(Object value, Continuation var2) {
        FileData newFile = this.$newFile;
        FileData oldFile = this.$oldFile;
        return new RenameFileCoroutine2(this.this$0, newFile, oldFile, var2);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        RenameFileCoroutine2 coroutine = (RenameFileCoroutine2) this.create(value, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure result; invoke passes Unit, so a direct run goes on to the
        // replacement.
        ResultKt.throwOnFailure($result);
        FileViewModel viewModel = this.this$0.fileViewModel;
        if (viewModel != null) {
            // replaceFile takes the new file first and the old one second, the reverse of the
            // constructor's field order.
            viewModel.replaceFile(this.$newFile, this.$oldFile);
        }

        return Unit.INSTANCE;
    }
}
