/*
 * Sends the image URIs held by MainActivity to openImageToPdf. It reads imageUris when the
 * coroutine runs rather than when it is created, so the list must be filled by then.
 */
package app.ui.actions2;

import java.util.ArrayList;

import com.example.alldocumentreader.ui.actiivites.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PendingFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public PendingFilesCoroutine(MainActivity context, Continuation continuation) {
        super(2, continuation);
        this.activity = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingFilesCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        PendingFilesCoroutine coroutine = (PendingFilesCoroutine) create(scope, (Continuation) completion);
        // invokeSuspend's value is ignored, and invoke always returns Unit.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity main = activity;
        ArrayList imageUris = main.imageUris;
        // A null list throws here before anything opens. An empty list is passed on as it is.
        Intrinsics.checkNotNull(imageUris);
        main.openImageToPdf(imageUris);
        return Unit.INSTANCE;
    }
}
