/*
 * Coroutine body that redraws the whole list of DocumentListFragment2 by calling
 * notifyDataSetChanged on its adapter. onNewData launches it on the main dispatcher, where adapter
 * notifications must run.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment2 fragment;

    public RefreshListJob(DocumentListFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshListJob(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        FileListAdapter controller = this.fragment.adapter;
        // Does nothing if setupUi has not yet created the adapter.
        if (controller != null) {
            controller.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // Runs the fresh instance's body straight away. It never suspends, so the call returns
        // only after the notify.
        RefreshListJob job = (RefreshListJob) create(scope, completion);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }
}
