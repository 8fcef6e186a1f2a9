/*
 * Coroutine body that records a rename in the secondary list's FileViewModel.
 * FileActionCallback2.onFileRenamed launches it on the IO dispatcher with the renamed and the
 * previous FileData, and invokeSuspend passes both to replaceFile. create carries the fragment and
 * both files into a fresh instance, and invoke runs that instance's body at once.
 */
package app.filelist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.viewmodel.FileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import com.example.filereader.common.FileData;
import values.UnitValue;
import results.ResultUtils;

public final class RenameFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileData newFile;
    public final FileData oldFile;
    public final DocumentListSecondaryFragment fragment;

    public RenameFileCoroutine(final DocumentListSecondaryFragment fragment, final FileData newFile, final FileData oldFile, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.newFile = newFile;
        this.oldFile = oldFile;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FileData renamed = this.newFile;
        FileData previous = this.oldFile;
        return new RenameFileCoroutine(this.fragment, renamed, previous, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RenameFileCoroutine coroutine = (RenameFileCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        FileViewModel fileViewModel = this.fragment.dataViewModel;
        if (fileViewModel != null) {
            // replaceFile takes the new file first and the old one second. Nothing is done when
            // the fragment has no dataViewModel.
            fileViewModel.replaceFile(this.newFile, this.oldFile);
        }
        return UnitValue.INSTANCE;
    }
}
