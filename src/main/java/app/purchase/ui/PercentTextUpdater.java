/*
 * Runs as a coroutine body that shows the progress dialog's percentage label and writes the
 * captured value with a trailing percent sign, so 80 appears as "80%". ProgressPercentDispatcher
 * launches it on the main dispatcher in mode 0. invoke builds a copy through create, bound to the
 * supplied continuation, and runs its body once.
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

public final class PercentTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdTaskRunner $binding;
    public final int $it;

    public PercentTextUpdater(AdTaskRunner adTaskRunner, int percent, Continuation completion) {
        super(2, completion);
        this.$binding = adTaskRunner;
        this.$it = percent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PercentTextUpdater(this.$binding, this.$it, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((PercentTextUpdater) create(scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is checked first, and the label is made visible before its text is set.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.percentText).setVisibility(View.VISIBLE);
        ((TextView) this.$binding.percentText).setText(this.$it + "%");
        return UnitValue.INSTANCE;
    }
}
