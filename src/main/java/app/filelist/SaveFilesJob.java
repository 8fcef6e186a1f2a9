/*
 * Coroutine body that has DocumentListingFragment2's dataViewModel replace one FileData with
 * another, skipping the call when the view model is null.
 */
package app.filelist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

public final class SaveFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListingFragment2 listFragment;
    public final FileData sourceFile;
    public final FileData targetFile;

    public SaveFilesJob(DocumentListingFragment2 listFragment, FileData sourceFile, FileData targetFile, Continuation continuation) {
        super(2, continuation);
        this.listFragment = listFragment;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFilesJob(this.listFragment, this.sourceFile, this.targetFile, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope cs = (CoroutineScope) scope;
        SaveFilesJob state = (SaveFilesJob) create(cs, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        // throwOnFailure rethrows a failed Result passed on resumption; from invoke the argument
        // is Unit, so it passes. The files go to replaceFile as sourceFile, then targetFile.
        ResultKt.throwOnFailure(resultObj);
        FileViewModel viewModel = this.listFragment.dataViewModel;
        if (viewModel != null) {
            viewModel.replaceFile(this.sourceFile, this.targetFile);
        }
        return Unit.INSTANCE;
    }
}
