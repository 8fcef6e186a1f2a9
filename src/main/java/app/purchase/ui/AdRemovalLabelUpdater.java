package app.purchase.ui;

import app.coroutine.TaskScope;
import app.coroutine.context.ContinuationRef;
import app.coroutine.internal.SuspendBlock;
import app.functions.TwoArgFunction;
import app.result.ResultUtils;
import app.ui.binding.SortDialogBinding;
import app.unit.UnitValue;

import android.widget.TextView;

import java.util.Map;

/**
 * Suspend block that sets the ad-removal label from a map of texts keyed by product id.
 */
public final class AdRemovalLabelUpdater extends SuspendBlock implements TwoArgFunction {

    public final SortDialogBinding $binding;
    public final Map $flags;

    public AdRemovalLabelUpdater(SortDialogBinding sortDialogBinding, Map flags, ContinuationRef completion) {
        super(2, completion);
        this.$binding = sortDialogBinding;
        this.$flags = flags;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        return new AdRemovalLabelUpdater(this.$binding, this.$flags, completion);
    }

    /**
     * Creates a fresh instance for the completion and runs it at once, returning Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitValue unit = UnitValue.INSTANCE;
        ((AdRemovalLabelUpdater) create((ContinuationRef) completion, (TaskScope) scope)).execute(unit);
        return unit;
    }

    @Override
    public final Object execute(Object result) {
        // Only the ad-removal product key is read. A missing key gives an empty label, and a
        // non-CharSequence value throws ClassCastException.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.adRemovalText).setText((CharSequence) this.$flags.get("com.rubicapps.pdfreader.ad.remove"));
        return UnitValue.INSTANCE;
    }
}
