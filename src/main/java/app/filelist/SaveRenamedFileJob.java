/*
 * Coroutine body that records a rename in DocumentListPrimaryFragment's dataViewModel through
 * replaceFile. FileActionHandler2 launches it on an IO-dispatcher scope with the renamed and the
 * previous FileData.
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

public final class SaveRenamedFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListPrimaryFragment fileFragment;
    public final FileData newFile;
    public final FileData oldFile;

    public SaveRenamedFileJob(DocumentListPrimaryFragment fileFragment, FileData newFile, FileData oldFile, Continuation continuation) {
        super(2, continuation);
        this.fileFragment = fileFragment;
        this.newFile = newFile;
        this.oldFile = oldFile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRenamedFileJob(this.fileFragment, this.newFile, this.oldFile, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope cs = (CoroutineScope) scope;
        SaveRenamedFileJob state = (SaveRenamedFileJob) create(cs, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        FileViewModel viewModel = this.fileFragment.dataViewModel;
        if (viewModel != null) {
            viewModel.replaceFile(this.newFile, this.oldFile);
        }
        return Unit.INSTANCE;
    }
}
