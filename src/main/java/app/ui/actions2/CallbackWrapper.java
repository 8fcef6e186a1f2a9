/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each changed value is passed
 * straight to the wrapped callback. caseId picks the handler type the callback is cast to before
 * use, and a callback that does not match that type throws ClassCastException when it is first
 * used. Implementing FunctionAdapter lets equals and hashCode compare wrappers by their delegate,
 * so two separate wrappers around the same handler count as equal observers.
 */
package app.ui.actions2;

import androidx.lifecycle.Observer;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackWrapper implements Observer, FunctionAdapter {
    /**
     * 0 casts to SplitPagesHandler, 1 casts to SelectedFilesHandler, and any other value uses the
     * callback as a plain Function1. Only the type check differs between cases; the call made on
     * the callback is the same in each.
     */
    public final int caseId;
    public final Function1 callback;

    public CallbackWrapper(int i, Function1 function1) {
        this.caseId = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        switch (this.caseId) {
            case 0:
                return (SplitPagesHandler) this.callback;
            case 1:
                return (SelectedFilesHandler) this.callback;
            default:
                return this.callback;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((SplitPagesHandler) this.callback).invoke(obj);
                return;
            case 1:
                ((SelectedFilesHandler) this.callback).invoke(obj);
                return;
            default:
                (this.callback).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.caseId) {
            case 0:
                // The argument must be both an Observer and a FunctionAdapter. A null argument, a
                // plain Observer or any other object gives false, and the delegates are then
                // compared with the callback's own equals.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((SplitPagesHandler) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((SelectedFilesHandler) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return (this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the delegate, which keeps hashCode consistent with equals because equals
        // also compares delegates.
        switch (this.caseId) {
            case 0:
                return ((SplitPagesHandler) this.callback).hashCode();
            case 1:
                return ((SelectedFilesHandler) this.callback).hashCode();
            default:
                return (this.callback).hashCode();
        }
    }
}
