/*
 * A coroutine body, in suspend-lambda form, that shows the file-info dialog for one file item,
 * using its adapter's activity and a FileDialogCallback in mode 0. create copies the adapter and
 * item into a new instance tied to the given continuation. invoke builds that copy and runs its
 * body at once.
 */
package app.documents.ui;

import app.util.FileInfoDialog;

import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;

import model.FileItem;

import app.coroutine.context.Continuation;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

public final class FileActionCoroutine extends SuspendLambda {
    public final FileItem item;
    public final FileSelectAdapter owner;

    public FileActionCoroutine(Continuation continuation, FileSelectAdapter fileSelectAdapter, FileItem fileItem) {
        super(2, continuation);
        this.owner = fileSelectAdapter;
        this.item = fileItem;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FileActionCoroutine(continuation, this.owner, this.item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create keeps only the continuation; the scope passed as its second argument is not used
        // there.
        FileActionCoroutine coroutine = (FileActionCoroutine) create(Continuation.of((kotlin.coroutines.Continuation) obj2), scope);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed result holds a failure, it is rethrown before any UI work happens.
        ResultKt.throwOnFailure(obj);
        SelectFileForActionActivity activity = this.owner.activity;
        FileDialogCallback callback = new FileDialogCallback(0);
        FileInfoDialog.show(activity, this.item.fileData, callback);
        return Unit.INSTANCE;
    }
}
