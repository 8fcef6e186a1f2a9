/*
 * A one-shot coroutine body that asks the fragment's dataViewModel to replace sourceFile with
 * targetFile. create copies the captured fragment and both files into a new instance for the given
 * continuation. invoke runs that instance's invokeSuspend once with Unit, and the body never
 * suspends.
 */
package app.filelist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

public final class FileTransferContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListingFragment fragment;
    public final FileData sourceFile;
    public final FileData targetFile;

    public FileTransferContinuation(DocumentListingFragment fragment, FileData fileData, FileData fileData2, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.sourceFile = fileData;
        this.targetFile = fileData2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileData source = sourceFile;
        FileData target = targetFile;
        return new FileTransferContinuation(fragment, source, target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FileTransferContinuation created = (FileTransferContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileViewModel fileViewModel = this.fragment.dataViewModel;
        if (fileViewModel != null) {
            // The view model is read when the body runs; if it is null by then, the replacement is
            // skipped with no error. The argument order matters: sourceFile goes first and
            // targetFile second.
            fileViewModel.replaceFile(this.sourceFile, this.targetFile);
        }
        return Unit.INSTANCE;
    }
}
