package app.filemonitor;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Body launched by FilesChangeObserver for one change notification: NewFileNotifier resolves the
 * changed uri, tells the lists to reload and shows the "New File Found" notification.
 */
public final class FileChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final FilesChangeObserver observer;
    public int label;

    public FileChangeCoroutine(Continuation continuation, Uri uri, FilesChangeObserver observer) {
        super(2, continuation);
        this.uri = uri;
        this.observer = observer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileChangeCoroutine(continuation, this.uri, this.observer);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileChangeCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Resumed here (label 1) once the suspended notifier has finished.
            label = 1;
            Object outcome = new NewFileNotifier(uri, observer).notifyNewFile(this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
