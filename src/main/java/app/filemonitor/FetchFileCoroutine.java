/*
 * Suspend lambda whose body asks the observer's view model repository to resolve file data for the
 * stored uri, using the observer's context. When invoked with a scope and a continuation, it
 * builds a new copy of itself bound to that continuation and runs the body. The observer supplies
 * both the context and the view model, so both must be set before the coroutine runs.
 */
package app.filemonitor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.FileViewModel;
import results.ResultUtils;

public final class FetchFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesChangeObserver observer;
    public final Uri uri;

    public FetchFileCoroutine(Continuation continuation, Uri uri, FilesChangeObserver filesChangeObserver) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // completion continuation.
        super(2, continuation);
        this.observer = filesChangeObserver;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored, so each run starts from a new instance carrying the same
        // uri and observer.
        return new FetchFileCoroutine(continuation, this.uri, this.observer);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FetchFileCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        FilesChangeObserver filesChangeObserver = this.observer;
        FileViewModel fileViewModel = filesChangeObserver.viewModel;
        Context context = filesChangeObserver.context;
        fileViewModel.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The body has no suspension point, so the repository's return value becomes the coroutine
        // result in a single call.
        return fileViewModel.fileRepository.resolveFileData(context, uri);
    }
}
