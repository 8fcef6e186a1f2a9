/*
 * Coroutine body that asks DocumentListPrimaryFragment's list adapter to rebind all rows, doing
 * nothing when the adapter is null.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseBannerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListPrimaryFragment fileFragment;

    public ReleaseBannerJob(DocumentListPrimaryFragment fileFragment, Continuation continuation) {
        super(2, continuation);
        this.fileFragment = fileFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseBannerJob(this.fileFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope cs = (CoroutineScope) scope;
        ReleaseBannerJob state = (ReleaseBannerJob) create(cs, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        FileListAdapter adapter = this.fileFragment.listAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
