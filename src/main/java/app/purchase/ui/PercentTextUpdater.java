package app.purchase.ui;

import app.coroutine.TaskScope;
import app.coroutine.context.ContinuationRef;
import app.coroutine.internal.SuspendBlock;
import app.functions.TwoArgFunction;
import app.result.ResultUtils;
import app.unit.UnitValue;
import app.util.AdTaskRunner;

import android.widget.TextView;

/**
 * Suspend block that makes the percent text visible and shows the captured value with a percent
 * sign, for example 7 as "7%".
 */
public final class PercentTextUpdater extends SuspendBlock implements TwoArgFunction {

    public final AdTaskRunner $binding;
    public final int $it;

    public PercentTextUpdater(AdTaskRunner adTaskRunner, int percent, ContinuationRef completion) {
        super(2, completion);
        this.$binding = adTaskRunner;
        this.$it = percent;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        return new PercentTextUpdater(this.$binding, this.$it, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitValue unit = UnitValue.INSTANCE;
        ((PercentTextUpdater) create((ContinuationRef) completion, (TaskScope) scope)).execute(unit);
        return unit;
    }

    @Override
    public final Object execute(Object result) {
        // Visibility 0 is View.VISIBLE and is set on every call. Text hidden by the preparing
        // state therefore reappears with the first value.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.percentText).setVisibility(0);
        ((TextView) this.$binding.percentText).setText(this.$it + "%");
        return UnitValue.INSTANCE;
    }
}
