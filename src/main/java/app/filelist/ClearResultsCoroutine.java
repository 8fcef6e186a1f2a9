/*
 * Coroutine body that makes the secondary document list redraw every row.
 * DocumentListSecondaryFragment.onNewData launches it on the main dispatcher, and invokeSuspend
 * calls notifyDataSetChanged on the fragment's adapter. create copies the fragment into a fresh
 * instance, and invoke runs that instance's body at once.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import values.UnitValue;
import results.ResultUtils;

public final class ClearResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListSecondaryFragment fragment;

    public ClearResultsCoroutine(final DocumentListSecondaryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored, so each launch gets a new instance holding the same
        // fragment.
        return new ClearResultsCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ClearResultsCoroutine coroutine = (ClearResultsCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        FileListAdapter adapter = this.fragment.listAdapter;
        // The adapter stays null until setupUi has built it, so a call before then does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return UnitValue.INSTANCE;
    }
}
