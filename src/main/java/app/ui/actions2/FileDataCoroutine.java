/*
 * A coroutine body that reports whether the file behind a FileData is an encrypted PDF. invoke
 * returns invokeSuspend's value directly, so the caller receives the result of
 * PdfFileUtils.isPdfEncrypted rather than Unit.
 */
package app.ui.actions2;

import app.util.PdfFileUtils;

import com.example.filereader.common.FileData;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FileDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileData fileData;

    public FileDataCoroutine(FileData fd, Continuation continuation) {
        super(2, continuation);
        this.fileData = fd;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileDataCoroutine(fileData, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((FileDataCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The path is read from fileData each time this runs, not when the coroutine is built.
        return PdfFileUtils.isPdfEncrypted(new File(fileData.getFilePath()));
    }
}
