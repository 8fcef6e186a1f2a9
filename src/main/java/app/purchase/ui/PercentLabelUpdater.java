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
 * Suspend block with the same effect as PercentTextUpdater: the percent text becomes visible and
 * shows the captured value, for example 100 as "100%".
 */
public final class PercentLabelUpdater extends SuspendBlock implements TwoArgFunction {

    public final AdTaskRunner $binding;
    public final int $it;

    public PercentLabelUpdater(AdTaskRunner adTaskRunner, int percent, ContinuationRef completion) {
        super(2, completion);
        this.$binding = adTaskRunner;
        this.$it = percent;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        return new PercentLabelUpdater(this.$binding, this.$it, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitValue unit = UnitValue.INSTANCE;
        ((PercentLabelUpdater) create((ContinuationRef) completion, (TaskScope) scope)).execute(unit);
        return unit;
    }

    @Override
    public final Object execute(Object result) {
        // The label is forced to View.VISIBLE (0) each time, so an earlier hidden state never
        // leaves it blank.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.percentText).setVisibility(0);
        ((TextView) this.$binding.percentText).setText(this.$it + "%");
        return UnitValue.INSTANCE;
    }
}
