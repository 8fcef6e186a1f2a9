/*
 * Coroutine body that makes DocumentListingFragment2's adapter rebind all rows; onNewData launches
 * it on Dispatchers.Main.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseViewerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListingFragment2 listFragment;

    public ReleaseViewerJob(DocumentListingFragment2 listFragment, Continuation continuation) {
        super(2, continuation);
        this.listFragment = listFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseViewerJob(this.listFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope cs = (CoroutineScope) scope;
        ReleaseViewerJob state = (ReleaseViewerJob) create(cs, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        FileListAdapter controller = this.listFragment.adapter;
        if (controller != null) {
            controller.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
