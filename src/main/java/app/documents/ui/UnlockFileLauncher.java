/*
 * First step of the unlock flow. It holds the item, adapter and holder and passes them to
 * UnlockFileContinuation, which runs the encryption checks and may show the dialog.
 */
package app.documents.ui;

import app.coroutine.context.Continuation;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import functions.Function2;
import model.FileItem;
import results.ResultUtils;
import scheduling.MainDispatcher;
import scopes.IoDispatcher;
import suspending.SuspendLambda;
import unit.UnitValue;

/**
 * Starts UnlockFileContinuation in a new main-thread scope (it shows dialogs and toasts) and
 * returns at once without waiting.
 * item, adapter and holder are passed through unchanged.
 */
public final class UnlockFileLauncher extends SuspendLambda implements Function2 {
    public final FileItem item;
    public final FileSelectAdapter adapter;
    public final FileItemHolder holder;
    public UnlockFileLauncher(FileItem fileItem, FileSelectAdapter fileSelectAdapter, FileItemHolder fileItemHolder, Continuation continuation) {
        super(2, continuation);
        item = fileItem;
        adapter = fileSelectAdapter;
        holder = fileItemHolder;
    }
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // create copies the captured fields into a new instance; the value argument is ignored.
        return new UnlockFileLauncher(item, adapter, holder, continuation);
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke makes a fresh copy for the given continuation and runs its body at once with a
        // Unit result.
        return ((UnlockFileLauncher) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; on the first run it is the Unit passed by
        // invoke.
        ResultUtils.throwOnFailure(result);
        MainDispatcher dispatcher = Dispatchers.INSTANCE;
        FileItemHolder fileItemHolder = holder;
        // The child gets a null continuation, and the job returned by launch is discarded, so
        // nothing here observes whether the child fails.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(dispatcher.dispatcher), null, 0, new UnlockFileContinuation(item, adapter, fileItemHolder, null), 3);
        return UnitValue.INSTANCE;
    }
}
