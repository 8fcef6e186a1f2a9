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
 * Suspend block that writes the captured title into the title text of the purchase binding.
 */
public final class TitleUpdater extends SuspendBlock implements TwoArgFunction {

    public final SortDialogBinding $binding;
    public final String $title;

    public TitleUpdater(SortDialogBinding sortDialogBinding, String title, ContinuationRef completion) {
        super(2, completion);
        this.$binding = sortDialogBinding;
        this.$title = title;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        return new TitleUpdater(this.$binding, this.$title, completion);
    }

    /**
     * Creates a fresh instance for the completion and runs it immediately, returning Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitValue unit = UnitValue.INSTANCE;
        ((TitleUpdater) create((ContinuationRef) completion, (TaskScope) scope)).execute(unit);
        return unit;
    }

    @Override
    public final Object execute(Object result) {
        // A failed result is rethrown before the view is touched. A null title shows as empty
        // text.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.titleText).setText(this.$title);
        return UnitValue.INSTANCE;
    }
}
