/*
 * Coroutine body that tells the fragment's adapter to rebind all rows.
 * DocumentListFragment.onNewData launches it on the main dispatcher, so the redraw happens on the
 * UI thread.
 */
package app.filelist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.documents.ui.FileListAdapter;

public final class ReleaseListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment fragment;

    public ReleaseListCoroutine(DocumentListFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseListCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call makes a new instance for the given continuation and runs it at once.
        ReleaseListCoroutine coroutine = (ReleaseListCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // adapter is read when the body runs, not when it is launched. If setupUi has not built it
        // yet, nothing happens.
        FileListAdapter fileListAdapter = fragment.adapter;
        if (fileListAdapter != null) {
            fileListAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
