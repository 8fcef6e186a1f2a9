package app.purchase.ui;

import app.coroutine.TaskScope;
import app.coroutine.context.ContinuationRef;
import app.coroutine.internal.SuspendBlock;
import app.functions.TwoArgFunction;
import app.result.ResultUtils;
import app.ui.binding.SortDialogBinding;
import app.unit.UnitValue;

import android.widget.TextView;

/**
 * Suspend block that writes the captured status string into the status text of the purchase
 * binding.
 */
public final class StatusTextUpdater extends SuspendBlock implements TwoArgFunction {

    public final SortDialogBinding $binding;
    public final String $status;

    public StatusTextUpdater(SortDialogBinding sortDialogBinding, String status, ContinuationRef completion) {
        super(2, completion);
        this.$binding = sortDialogBinding;
        this.$status = status;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        return new StatusTextUpdater(this.$binding, this.$status, completion);
    }

    /**
     * Creates a fresh instance for the completion and runs it immediately, always returning Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitValue unit = UnitValue.INSTANCE;
        ((StatusTextUpdater) create((ContinuationRef) completion, (TaskScope) scope)).execute(unit);
        return unit;
    }

    @Override
    public final Object execute(Object result) {
        // A resume failure is rethrown first. The status is shown as given, and null shows as
        // empty.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.statusText).setText(this.$status);
        return UnitValue.INSTANCE;
    }
}
