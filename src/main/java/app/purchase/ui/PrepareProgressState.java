package app.purchase.ui;

import app.R;
import app.coroutine.TaskScope;
import app.coroutine.context.ContinuationRef;
import app.coroutine.internal.SuspendBlock;
import app.functions.TwoArgFunction;
import app.result.ResultUtils;
import app.unit.UnitValue;
import app.util.AdTaskRunner;

import android.app.Activity;
import android.widget.TextView;

/**
 * Suspend block that puts the progress dialog into its preparing state. It hides the percent text
 * and shows the preparing-images status.
 */
public final class PrepareProgressState extends SuspendBlock implements TwoArgFunction {

    public final Activity $activity;
    public final AdTaskRunner $binding;

    public PrepareProgressState(AdTaskRunner adTaskRunner, Activity activity, ContinuationRef completion) {
        super(2, completion);
        this.$binding = adTaskRunner;
        this.$activity = activity;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        return new PrepareProgressState(this.$binding, this.$activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the completion and runs it at once. The result is
        // always Unit.
        UnitValue unit = UnitValue.INSTANCE;
        ((PrepareProgressState) create((ContinuationRef) completion, (TaskScope) scope)).execute(unit);
        return unit;
    }

    @Override
    public final Object execute(Object result) {
        // A failed resume result is rethrown before any view is touched. Visibility 4 is
        // View.INVISIBLE, so the percent text keeps its layout space.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.percentText).setVisibility(4);
        ((TextView) this.$binding.statusText).setText(this.$activity.getString(R.string.preparingImages));
        return UnitValue.INSTANCE;
    }
}
