/*
 * Coroutine body that swaps the renamed FileData in for the old one in DocumentListFragment2's
 * data view model. FileActionCallback3 launches it on the IO dispatcher after a rename.
 */
package app.filelist;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.example.filereader.common.FileData;

import app.viewmodel.FileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RenameFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment2 fragment;
    public final FileData newFile;
    public final FileData oldFile;

    public RenameFileJob(DocumentListFragment2 fragment, FileData newFile, FileData oldFile, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.newFile = newFile;
        this.oldFile = oldFile;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies both files into the new instance, so each launch carries the same pair.
        FileData newFile = this.newFile;
        FileData oldFile = this.oldFile;
        return new RenameFileJob(fragment, newFile, oldFile, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // Skips the update when the fragment has no dataViewModel. replaceFile takes the new file
        // first and the old one second.
        FileViewModel viewModel = this.fragment.dataViewModel;
        if (viewModel != null) {
            viewModel.replaceFile(this.newFile, this.oldFile);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // The body runs directly and never suspends, so the replacement is done when invoke
        // returns.
        RenameFileJob job = (RenameFileJob) create(scope, completion);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }
}
