/*
 * Runs as a coroutine body that makes the progress percentage label visible and sets it to the
 * captured integer followed by a percent sign, so 37 becomes "37%". ProgressPercentDispatcher
 * launches it on the main dispatcher for modes other than 0. create copies the binding and value
 * into an instance bound to the new continuation, and invoke runs that copy's body once.
 */
package app.purchase.ui;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.util.AdTaskRunner;

import android.widget.TextView;
import app.unit.UnitValue;
import app.result.ResultUtils;

public final class PercentLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdTaskRunner $binding;
    public final int $it;

    public PercentLabelUpdater(AdTaskRunner adTaskRunner, int percent, Continuation completion) {
        super(2, completion);
        this.$binding = adTaskRunner;
        this.$it = percent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PercentLabelUpdater(this.$binding, this.$it, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((PercentLabelUpdater) create(scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is checked before the label is changed.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.percentText).setVisibility(View.VISIBLE);
        ((TextView) this.$binding.percentText).setText(this.$it + "%");
        return UnitValue.INSTANCE;
    }
}
