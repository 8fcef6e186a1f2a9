package app.filelist;

import functions.TwoArgFunction;
import results.ResultUtils;
import values.UnitValue;

/**
 * Coroutine body launched from onNewData that calls d() on the fragment's list adapter.
 */
public final class ClearResultsCoroutine extends E8.g_2 implements TwoArgFunction {
    public final DocumentListSecondaryFragment fragment;

    public ClearResultsCoroutine(final DocumentListSecondaryFragment fragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 completion, Object value) {
        return new ClearResultsCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        V8.v_2 coroutineScope = (V8.v_2) scope;
        ClearResultsCoroutine coroutine = (ClearResultsCoroutine) a((C8.d_2) continuation, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        ResultUtils.throwOnFailure(result);
        w0.L_2 adapter = this.fragment.listAdapter;
        if (adapter != null) {
            // Does nothing when setupUi created no adapter because dataViewModel was null.
            adapter.d();
        }
        return UnitValue.INSTANCE;
    }
}
