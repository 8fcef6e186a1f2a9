/*
 * A one-shot coroutine body that makes the fragment's file adapter redraw every row. invoke builds
 * a fresh instance through create and runs its invokeSuspend once with Unit. The body never
 * suspends, so the work is done before invoke returns. The adapter is read from the fragment when
 * the body runs, not when the coroutine is built.
 */
package app.filelist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.documents.ui.FileListAdapter;

public final class AdapterRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListingFragment fragment;

    public AdapterRefreshContinuation(DocumentListingFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdapterRefreshContinuation(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdapterRefreshContinuation created = (AdapterRefreshContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileListAdapter fileListAdapter = fragment.fileAdapter;
        // setupUi creates the adapter only when a view model exists, so it may still be null here.
        if (fileListAdapter != null) {
            fileListAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
